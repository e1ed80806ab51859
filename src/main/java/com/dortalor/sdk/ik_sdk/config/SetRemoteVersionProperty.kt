/*
 * Copies the "remote_version" remote config string into DataRepository on the IO dispatcher, then
 * sets it as an analytics user property when an app context exists.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetRemoteVersionProperty {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {
        val remoteVersion = RemoteConfigManager.remoteConfig.value?.getString(
            "remote_version"
        ).orEmpty()

        // orEmpty turns a null remoteConfig or a missing value into an empty string, so both cases
        // stop here with success, as does whitespace-only text.
        if (remoteVersion.isBlank()) return@runCatching

        withContext(Dispatchers.IO) {
            DataRepository.setStringProperty("remote_version", remoteVersion)
        }

        // The remote config version is also reported as an analytics user property.
        SdkInit.appContext?.let {
            FirebaseAnalytics.getInstance(it).setUserProperty(
                "remote_version",
                remoteVersion
            )
        }
    }
}
