package com.dortalor.android.sdk.ads.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.dortalor.sdk.ads.DortaLorWebViewClient
import com.dortalor.sdk.ads.DortaLorWebViewListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A custom implementation of [WebView] that is optimized to render HTML or JavaScript.
 *
 * This view enables JavaScript and DOM storage,
 * and provides callbacks via [listener] to notify visibility or page load state changes.
 *
 * Typical usage:
 * - Used internally by DortaLorAdView to render ad markup.
 * - Can also be embedded directly in layouts to render custom ad content.
 */
@SuppressLint("SetJavaScriptEnabled")
open class DortaLorWebView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : WebView(context, attributeSet) {

    /** Receives events such as the view becoming visible. */
    var listener: DortaLorWebViewListener? = null

    /** Flag to check current page is received ErrorPage or not */
    var isReceivedError = false

    /** Flag to check current page is finished loading or not */
    var isPageFinished = false

    /**
     * Captured at construction so a later rotation can be detected.
     */
    private var currentOrientation = Configuration.ORIENTATION_PORTRAIT


    init {
        currentOrientation = resources.configuration.orientation
        // Third-party cookies and autoplay without a user gesture are allowed so ad markup from
        // other origins can run and play media.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        // Page load and error state are driven by this client, which receives the view.
        webViewClient = DortaLorWebViewClient(context, this)
    }

    /**
     * Destroys the WebView instance and clears the listener.
     */
    override fun destroy() {
        // The listener is cleared after destruction so no further visibility events reach it.
        super.destroy()
        listener = null
    }

    /**
     * Called when device configuration changes (e.g. rotation).
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration or any orientation different from the one at construction destroys
        // the view rather than re-laying it out.
        if (newConfig == null || newConfig.orientation != currentOrientation) {
            destroy()
        }
    }

    /**
     * Called when the visibility of the view changes.
     * Triggers [DortaLorWebViewListener.onVisible] if the WebView is visible after [isPageFinished] = true.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Fires only after the page has finished, and checks this view's own visibility, not the
        // changed ancestor's.
        if (isPageFinished) {
            if (this.visibility == View.VISIBLE) {
                listener?.onVisible()
            }
        }
    }

    /**
     * Sets the HTML content to display inside the WebView.
     *
     * @param body The HTML string to load
     */
    fun setHtml(body: String) {
        // An empty base URL and history URL; the body is treated as UTF-8 HTML.
        loadDataWithBaseURL("", body, "text/html", "UTF-8", "")
    }

    /**
     * Registers an action listener to receive WebView events.
     *
     * @param listener The [DortaLorWebViewListener] implementation
     */
    fun setActionListener(listener: DortaLorWebViewListener?) {
        this.listener = listener
    }

    /** Flag to check this view was impressed or not. */
    var isImpression: AtomicBoolean = AtomicBoolean(false)


}
