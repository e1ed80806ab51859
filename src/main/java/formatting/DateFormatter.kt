package formatting

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats the day part of a saved speed test's date ("14 Dec 2026", the first three parts of
 * KtUtils.getDateAndTime) for lists and the CSV: the month name in the device language.
 * Text that does not parse is returned as it is.
 */
object DateFormatter {
    @JvmStatic
    fun formatDate(day: String): String = try {
        // Month names are always parsed in English, e.g. "14 Dec 2026"; a parse failure throws and
        // the text comes back unchanged.
        val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(day)
        if (date == null) day else SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
    } catch (e: Exception) {
        day
    }
}
