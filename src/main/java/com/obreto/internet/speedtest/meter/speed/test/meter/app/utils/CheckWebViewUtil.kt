/*
 * Checks whether the system WebView is installed and can load before the app moves on to its
 * splash flow. When both checks pass, the listener continues at once. Otherwise a non-cancelable
 * dialog offers to install or enable it through the store, or to close the activity. Paths where
 * the dialog or the store cannot be opened fall back to listener.startSplash, so startup is not
 * left hanging.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import javax.inject.Inject

class CheckWebViewUtil @Inject constructor(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private fun checkWebViewAppInstall(): Boolean {
        return JavaUtils.isPackageInstalled(activity, "com.google.android.webview")
    }

    /**
     * Getting the CookieManager instance loads the WebView provider, so this fails when the
     * package is disabled or broken. NoClassDefFoundError is an Error, not an Exception, so it
     * needs its own catch.
     */
    private fun checkWebViewEnable(): Boolean {
        try {
            CookieManager.getInstance()
            return true
        } catch (_: Exception) {
            return false
        } catch (_: NoClassDefFoundError) {
            return false
        }
    }

    private fun installWebView(
        resultLauncher: ActivityResultLauncher<Intent>,
        listener: WebViewListener
    ) {
        val uri = "market://details?id=com.google.android.webview".toUri()
        val goToMarket = Intent("android.intent.action.VIEW", uri)
        // NO_HISTORY keeps the store page off the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            resultLauncher.launch(goToMarket)
        } catch (ignored: Exception) {
            // If no app can take the market link, the web store page is tried instead. If that
            // also fails, startup carries on without WebView.
            try {
                resultLauncher.launch(
                    Intent(
                        "android.intent.action.VIEW",
                        ("http://play.google.com/store/apps/details?id=" + "com.google.android.webview").toUri()
                    )
                )
            } catch (exc: Exception) {
                listener.startSplash()
            }
        }
    }

    private fun showWebViewDialog(
        shouldInstall: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>,
        listener: WebViewListener
    ) {
        try {
            // Also guards the delayed path, since the activity can finish during the one-second
            // wait.
            if (activity.isFinishing || activity.isDestroyed) return
            val builder = AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.Alert))
            builder.setCancelable(false)
            // shouldInstall is true only when the package is missing. A WebView that is installed
            // but fails to load gets the enable wording and button instead.
            builder.setMessage(
                if (shouldInstall) activity.getString(R.string.webview_not_installed) else activity.getString(
                    R.string.webview_not_enabled
                )
            )
            val installBtnText =
                if (shouldInstall) activity.getString(R.string.Install) else activity.getString(R.string.Enable)
            builder.setPositiveButton(installBtnText) { _, _ ->
                JavaUtils.sendAnalytics(activity, "webview_install_click")
                installWebView(resultLauncher, listener)
            }
            builder.setNegativeButton(activity.getString(R.string.cancel)) { _, _ ->
                JavaUtils.sendAnalytics(activity, "webview_cancel_click")
                // Cancel closes the activity instead of calling startSplash, so startup stops
                // here.
                activity.finish()
            }
            builder.create().show()
        } catch (_: Exception) {
            listener.startSplash()
        }
    }

    fun checkWebView(
        shouldAnimate: Boolean,
        listener: WebViewListener,
        launcher: ActivityResultLauncher<Intent>
    ) {
        if (checkWebViewAppInstall() && checkWebViewEnable()) {
            JavaUtils.sendAnalytics(activity, "webview_installed")
            listener.startSplash()
        } else {
            JavaUtils.sendAnalytics(activity, "webview_not_installed")
            if (shouldAnimate) {
                // The install state is read again when the delayed dialog runs, not captured at
                // this point.
                handler.postDelayed(
                    {
                        showWebViewDialog(
                            !checkWebViewAppInstall(),
                            launcher,
                            listener
                        )
                    }, 1000L
                )
            } else {
                showWebViewDialog(!checkWebViewAppInstall(), launcher, listener)
            }
        }
    }
}
