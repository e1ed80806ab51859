/*
 * At construction, reads the connection view mode from the given settings, with COMPACT as the
 * fallback. It also reads the saved language string and picks the first supported locale that a
 * MatchPredicate built from that string accepts.
 */
package localesettings

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import app.filter.MatchPredicate
import language.Languages
import language.SystemLocale
import wifisettings.ConnectionViewMode
import wifisettings.ThemeMode
import wifisettings.WifiSettings

class LocaleSettingsLoader(settings: WifiSettings) {
    init {
        val isDarkMode = JavaConstants.isDarkMode
        val themeMode = ThemeMode.DARK
        val connectionViewMode = settings.getEnum(
            ConnectionViewMode.entries, R.string.connection_view_key, ConnectionViewMode.COMPACT
        )

        val systemLocale = SystemLocale.locale
        val defaultLocale = Languages.defaultLocale

        // The default key is the language and country joined by an underscore, so an English
        // locale for the US gives "en_US".
        val savedLanguage = settings.preferences.getString(
            R.string.language_key, defaultLocale.language + "_" + defaultLocale.country
        )
        val matcher = MatchPredicate(savedLanguage, 1)

        // Falls back to the default locale when no supported locale matches the saved language.
        val selectedLocale = Languages.supportedLocales.firstOrNull { matcher.invoke(it) as Boolean }
            ?: Languages.defaultLocale
    }
}
