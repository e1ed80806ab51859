/*
 * Holds a browser tab's text field value together with its suggestion list, whose entries may be
 * null.
 */
package app.browser

data class BrowserTabState(
    val editTextValue: String,
    val suggestions: List<String?>
)
