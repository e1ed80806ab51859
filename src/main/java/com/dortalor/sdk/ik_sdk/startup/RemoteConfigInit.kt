/*
 * Prepares Firebase and remote-config storage: it initializes FirebaseApp, creates the ConfigPrefs
 * shared preferences once, then sets a zero minimum fetch interval on the provider's remote config
 * if there is one. Failures in the first two steps are swallowed.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import remoteconfig.ConfigPrefs

internal class RemoteConfigInit(private val appContext: Context) {

    fun run() {
        val applicationContext = appContext.applicationContext
        val provider = SdkComponents.configRepository.provider
        
        runCatching {
            // runCatching keeps a Firebase initialization failure from stopping the steps below.
            FirebaseApp.initializeApp(applicationContext.applicationContext)
        }
        
        // Initialize ConfigPrefs once, guarded by double-checked locking
        val prefsContext = applicationContext.applicationContext
        if (ConfigPrefs.prefs == null) {
            synchronized(ConfigPrefs.INSTANCE) {
                if (ConfigPrefs.prefs == null) {
                    runCatching {
                        // If getSharedPreferences throws, prefs stays null, and a later run tries
                        // again.
                        ConfigPrefs.prefs = prefsContext.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
                    }
                }
            }
        }
        
        // A null remoteConfig skips the settings call.
        val remoteConfig: FirebaseRemoteConfig? = provider.remoteConfig
        remoteConfig?.setConfigSettingsAsync(
            remoteConfigSettings {
                // A zero interval means fetches are not throttled by the age of cached values.
                minimumFetchIntervalInSeconds = 0
            }
        )
    }
}
