package adstate

/** An ad waiting to be shown when the app comes back (screen and format). */
class PendingAd(val screen: String = "", val adFormat: String = "")
