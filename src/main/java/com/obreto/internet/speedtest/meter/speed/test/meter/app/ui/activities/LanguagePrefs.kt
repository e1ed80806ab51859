package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Context
import android.content.SharedPreferences

object LanguagePrefs {

    /** The application's context: AppClass.onCreate sets it (the base screens read the language without AppClass). */
    lateinit var appContext: Context

    /**
     * Read once when first used; appContext must already be set by then.
     */
    val prefs: SharedPreferences by lazy { appContext.getSharedPreferences("LANG_PREF", Context.MODE_PRIVATE) }

    /**
     * Returns 0 when no language has been saved yet.
     */
    fun getSavedLanguage(): Int {
        return prefs.getInt("key_app_language_new", 0)
    }
}
