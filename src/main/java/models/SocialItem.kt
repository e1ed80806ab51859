package models

/** A shortcut on the browser tab: its name, its icon's address and the page it opens. */
interface SocialItem {
    /**
     * A string resource id, not text: it needs a Context to resolve.
     */
    val titleRes: Int
    val iconUrl: String
    val url: String
}
