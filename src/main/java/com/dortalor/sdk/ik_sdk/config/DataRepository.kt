package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.DataPrefs

/** Where the config loaders keep the single values they read (the SDK's data prefs). */
object DataRepository {
    /**
     * Each write goes straight to DataPrefs under the given key; nothing is held here.
     */
    fun setBooleanProperty(key: String, value: Boolean) = DataPrefs.setBoolean(key, value)
    fun setLongProperty(key: String, value: Long) = DataPrefs.setLong(key, value)
    fun setStringProperty(key: String, value: String) = DataPrefs.setString(key, value)
}
