/*
 * Applies the saved language to Android resources, using createConfigurationContext on API 24 and
 * later and updateConfiguration below it; both public methods also set the JVM default Locale.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LanguagePrefs
import java.util.Locale

object LocaleHelper {

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    fun setLocale(context: Context) {
        // getSavedLanguage must return 0 to 25, a position in getLanguageList; anything else
        // throws IndexOutOfBoundsException.
        val localeCode = ListProvider.getLanguageList()[LanguagePrefs.getSavedLanguage()].languageCode
        val locale = Locale(localeCode)
        Locale.setDefault(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else {
            updateResourcesLocaleLegacy(context, locale)
        }
    }

    /**
     * Same steps as setLocale but returns the context to use: a new one on API 24 and later, the
     * same one below.
     */
    fun updateBaseContextLocale(context: Context): Context {
        val localeCode = ListProvider.getLanguageList()[LanguagePrefs.getSavedLanguage()].languageCode
        val locale = Locale(localeCode)
        Locale.setDefault(locale)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(context, locale)
        } else {
            updateResourcesLocaleLegacy(context, locale)
        }
    }
}
