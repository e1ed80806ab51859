package wifisettings

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The analyzer's settings, kept in the default shared preferences under string-resource keys. */
class WifiSettings(context: Context) {
    /**
     * Holding the application context keeps the repository from keeping an Activity alive.
     */
    val repository = Repository(context.applicationContext)
    val preferences: Repository get() = repository

    class Repository(val context: Context) {
        val sharedPreferences: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(context)

        /**
         * Keys are string resource ids, resolved to the key text on every call.
         */
        fun getString(key: Int, default: String): String =
            sharedPreferences.getString(context.getString(key), default) ?: default

        /**
         * apply() writes to disk in the background; reads see the new value at once.
         */
        fun save(key: Int, value: String) = sharedPreferences.edit().putString(context.getString(key), value).apply()
    }

    /** The saved enum of that key, or [default] when nothing (or an unknown name) is saved. */
    fun <T : Enum<T>> getEnum(values: List<T>, key: Int, default: T): T {
        val name = repository.getString(key, default.name)
        // An unknown or renamed name falls back to default, where valueOf would throw.
        return values.firstOrNull { it.name == name } ?: default
    }
}
