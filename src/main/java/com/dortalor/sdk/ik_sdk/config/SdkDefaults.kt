package com.dortalor.sdk.ik_sdk.config

/** The SDK's defaults holder, one instance for the process (SdkInit holds it). */
class SdkDefaults private constructor() {
    companion object {
        /**
         * Built on first read; lazy's default synchronized mode makes that thread-safe.
         */
        val instance: SdkDefaults by lazy { SdkDefaults() }
    }
}
