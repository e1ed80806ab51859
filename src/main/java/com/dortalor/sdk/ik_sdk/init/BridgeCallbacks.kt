package com.dortalor.sdk.ik_sdk.init

/** The callback NativeBridge registers with the SDK's log service (IKSdkConnectInterface): log-level changes. */
class BridgeCallbacks {
    /**
     * A null level is passed on to NativeBridge unchanged.
     */
    fun onLogLevelChanged(level: String?) = NativeBridge.setBdmValue(level)
}
