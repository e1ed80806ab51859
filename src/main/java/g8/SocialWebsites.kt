package g8

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import models.SocialItem

/** The site shortcuts of the browser tab's grid (five, one row); icons are the sites' favicons. */
enum class SocialWebsites(override val titleRes: Int, override val url: String) : SocialItem {
    GOOGLE(R.string.social_google, "https://www.google.com"),
    YOUTUBE(R.string.social_youtube, "https://m.youtube.com"),
    WIKIPEDIA(R.string.social_wikipedia, "https://www.wikipedia.org"),
    FACEBOOK(R.string.social_facebook, "https://m.facebook.com"),
    AMAZON(R.string.social_amazon, "https://www.amazon.com");

    override val iconUrl: String get() = "$url/favicon.ico"
}
