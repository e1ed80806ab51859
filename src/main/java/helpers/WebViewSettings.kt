/*
 * Applies one fixed set of WebView options to the given view. JavaScript, DOM storage and window
 * opening by script are on. Pages are fitted to the screen through the wide viewport and overview
 * mode. Zoom support is off, and media may play without a tap. Only the user agent depends on the
 * flag, and the settings take effect for loads made after the call.
 */
package helpers

import android.webkit.WebSettings
import android.webkit.WebView

/** The browser's WebView settings. */
object WebViewSettings {
    @JvmStatic
    fun configure(webView: WebView, isDesktopVersion: Boolean) {
        webView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            pluginState = WebSettings.PluginState.ON
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            supportMultipleWindows()
            displayZoomControls = false
            setSupportZoom(false)
            defaultTextEncodingName = "utf-8"
            mediaPlaybackRequiresUserGesture = false
            if(isDesktopVersion) {
                // The user agent is replaced only for the desktop mode; otherwise the WebView default
                // stays.
                userAgentString = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"
            }
        }
    }
}
