/*
 * Matches an untyped value against expected, with kind choosing the cast and the comparison. Kinds
 * 0 to 4 yield a Boolean, and any other kind yields the slice of expected at the given IntRange.
 */
package app.filter

import app.model2.AppModel
import language.LocaleDefaults
import wifimodel.WiFiItem
import java.util.Locale

class MatchPredicate(
    val expected: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any =
        when (kind) {
            // An AppForegroundManager activity-stack entry (class name, activity) with that name.
            0 -> (value as Pair<*, *>).first == expected
            1 -> {
                val loc = value as Locale
                val parts = expected.split("_").toTypedArray()
                // For "en_us" the parts are en and us, giving language en and country US. With no
                // underscore, only the language is set. Three or more parts fall back to
                // LocaleDefaults.fallbackLocale.
                val expectedLoc =
                    when (parts.size) {
                        2 -> Locale(parts[0], parts[1].uppercase(Locale.getDefault()))
                        1 -> Locale(parts[0])
                        else -> LocaleDefaults.fallbackLocale
                    }

                loc.getLanguage() == expectedLoc.getLanguage() && loc.getCountry() == expectedLoc.getCountry()
            }
            2 -> (value as AppModel).appPackage == expected
            3 -> value as String == expected
            // Substring test against the network name (its SSID).
            4 -> (value as WiFiItem).identifier.ssid.contains(expected, false)
            else -> expected.slice(value as IntRange)
        }
}
