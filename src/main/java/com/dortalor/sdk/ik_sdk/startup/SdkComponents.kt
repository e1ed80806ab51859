package com.dortalor.sdk.ik_sdk.startup

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Where the SDK's startup tasks find their shared parts (RemoteConfigInit reads the remote-config provider). */
internal object SdkComponents {
    /**
     * One repository for the whole process, created on first access of SdkComponents.
     */
    val configRepository = ConfigRepository()

    class ConfigRepository {
        val provider = RemoteConfigProvider()
    }

    /** FirebaseRemoteConfig once FirebaseApp is set up; null without a Firebase project. */
    class RemoteConfigProvider {
        /**
         * getInstance throws when the default FirebaseApp is not set up, and runCatching turns
         * that into null. Each read asks again, so a later setup is picked up.
         */
        val remoteConfig: FirebaseRemoteConfig? get() = runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
    }
}
