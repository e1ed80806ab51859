package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import request.RequestContext

internal class UriCacheKeyer : CacheKeyer {

    // Resource URIs resolve differently in night mode, so the mode is part of their key.
    override fun toCacheKey(data: Any, requestContext: RequestContext): String = with(data as Uri) {
        // A night-mode resource key ends in "-32" and a day-mode one in "-16", so each gets its
        // own cache entry.
        if (scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$this-" + (requestContext.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            // Other schemes key on the plain URI string, so a configuration change never splits
            // their entries.
            toString()
        }
    }
}
