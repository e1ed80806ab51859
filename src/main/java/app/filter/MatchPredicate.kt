package app.filter

import app.model2.AppModel
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import com.moloco.sdk.internal.publisher.l0_2
import core.AdFormatRequirement
import language.LocaleDefaults
import text.StringUtils
import we.IndexRange
import wifi.WiFiItem
import java.util.Locale

class MatchPredicate(
    val expected: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind picks how the incoming value is compared with expected; the value must have the type
     * that kind casts to.
     */
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> AppForegroundManager.matchesActivityName(expected, value as AdFormatRequirement)
            1 -> {
                val loc = value as Locale
                // Expected is read as language or language_country; any other part count falls
                // back to the default locale.
                val parts = StringUtils.split(expected, arrayOf("_")).toTypedArray()
                val expectedLoc =
                    when (parts.size) {
                        2 -> Locale(parts[0], l0_2.s(parts[1], Locale.getDefault()))
                        1 -> Locale(parts[0])
                        else -> LocaleDefaults.fallbackLocale
                    }

                // Only language and country are compared, so variants and scripts do not affect a
                // match.
                loc.getLanguage() == expectedLoc.getLanguage() && loc.getCountry() == expectedLoc.getCountry()
            }
            2 -> (value as AppModel).appPackage == expected
            3 -> value as String == expected
            // Case-insensitive substring test against the network name.
            4 -> StringUtils.contains((value as WiFiItem).info.name, expected, false)
            else -> StringUtils.slice(expected, value as IndexRange)
        }
}
