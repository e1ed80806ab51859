package language

import java.util.Locale

/** The languages the Wi-Fi analyzer settings offer; English (US) when nothing else fits. */
object Languages {
    /**
     * Also the fallback LocaleDefaults gives.
     */
    val defaultLocale: Locale = Locale.US
    /**
     * Spain Spanish, Brazil Portuguese and Russian have no Locale constant, so they are built from
     * codes.
     */
    val supportedLocales: List<Locale> = listOf(
        Locale.US, Locale.UK, Locale.FRANCE, Locale.GERMANY, Locale.ITALY, Locale.JAPAN, Locale.KOREA,
        Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale("es", "ES"), Locale("pt", "BR"), Locale("ru", "RU"),
    )
}

/** The phone's locale when the app started. */
object SystemLocale {
    /**
     * Read once, on first use of the object; later changes to the default locale are not seen.
     */
    val locale: Locale = Locale.getDefault()
}

object LocaleDefaults {
    val fallbackLocale: Locale get() = Languages.defaultLocale
}
