package app.filter

import language.Languages
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The Wi-Fi settings' saved language (LocaleSettingsLoader) picked from the supported locales through MatchPredicate kind 1. */
class MatchPredicateTest {
    /**
     * This takes the first supported locale the predicate accepts, or the default locale when none
     * does.
     */
    private fun pick(saved: String) =
        Languages.supportedLocales.firstOrNull { MatchPredicate(saved, 1).invoke(it) as Boolean } ?: Languages.defaultLocale

    @Test
    fun savedLanguageMatchesLanguageAndCountry() {
        // The case of the country part does not matter: "pt_br" picks pt-BR.
        assertEquals(Locale("pt", "BR"), pick("pt_br"))
        assertEquals(Locale.GERMANY, pick("de_DE"))
        assertEquals(Languages.defaultLocale, pick("de")) // a language alone matches no locale with a country
        assertEquals(Languages.defaultLocale, pick("zh_CN_x")) // three parts: the fallback
    }
}
