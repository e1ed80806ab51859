package com.dortalor.sdk.ik_sdk.prefs

/** The SDK's user properties, kept in its data prefs; the remote config is keyed by the user-property type. */
object UserProperties {
    /**
     * Writes any key as a string into the data prefs. Nothing checks the key.
     */
    fun setProperty(key: String, value: String) = DataPrefs.setString(key, value)

    /** The user-property type the app set (iksdk_user_property_type), "" when none. */
    fun clearTypeProperty(): String = getStringPref("iksdk_user_property_type", "")
}
