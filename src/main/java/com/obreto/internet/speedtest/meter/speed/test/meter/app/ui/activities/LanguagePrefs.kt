package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Context
import android.content.SharedPreferences
import com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass

object LanguagePrefs {

    /**
     * Read once when the object is first used; AppClass.appContext must already be set by then.
     */
    val prefs: SharedPreferences =
        AppClass.appContext!!.getSharedPreferences("LANG_PREF", Context.MODE_PRIVATE)

    /**
     * Returns 0 when no language has been saved yet.
     */
    fun getSavedLanguage(): Int {
        return prefs.getInt("key_app_language_new", 0)
    }
}
