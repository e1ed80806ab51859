/*
 * Wraps a non-cancelable dialog that is built once in the constructor and then shown or dismissed
 * on demand. isWelcomeBack chooses between the Lottie view with "Welcome Back" and the progress
 * view with "Loading Ads...". Every method checks that the activity is still alive and swallows
 * errors, so a dialog that failed to build simply never appears.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.BannerBinding

class AdLoadingDialog(private val activity: Activity, isWelcomeBack: Boolean = true) {
    /**
     * Stays null if construction throws. Show and dismiss then hit the !! inside their try and do
     * nothing, and isShowingDialog reports false.
     */
    private var alertDialog1: AlertDialog? = null

    init {
        try {
            val builder = AlertDialog.Builder(
                activity,
                R.style.AdLoadingDialog
            )

            val banner = BannerBinding.inflate(activity.layoutInflater)
            builder.setView(banner.root)

            val messageText = if (isWelcomeBack) {
                banner.lottieView.visibility = View.VISIBLE
                "Welcome Back"
            } else {
                banner.progressView.visibility = View.VISIBLE
                "Loading Ads..."

            }
            banner.messageView.text = messageText
            // Neither an outside tap nor back can close the dialog; only dismissAlertDialog does.
            alertDialog1 = builder.create().apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                setCanceledOnTouchOutside(false)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Checks the activity passed in, which may differ from the one the dialog was built with. The
     * no-argument overload below checks the constructor's activity instead.
     */
    fun dismissAlertDialog(
        activity: Activity?,
    ) {
        try {
            if (activity != null && !activity.isFinishing
                && !activity.isDestroyed && alertDialog1!!.isShowing
            ) alertDialog1?.dismiss()
        } catch (_: Exception) {
        }
    }

    fun isShowingDialog(): Boolean {
        return alertDialog1?.isShowing ?: false
    }

    /**
     * Replaces the white window background set at construction.
     */
    fun setBlackColor() {
        try {
            alertDialog1?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the dialog is already showing, so repeated calls do not stack.
     */
    fun showAlertDialog(activity: Activity?) {
        try {
            if (activity != null && !activity.isFinishing
                && !activity.isDestroyed && !alertDialog1!!.isShowing
            ) alertDialog1?.show()
        } catch (_: Exception) {
        }
    }

    fun dismissAlertDialog() {
        try {
            if (!activity.isFinishing
                && !activity.isDestroyed && alertDialog1!!.isShowing
            ) alertDialog1?.dismiss()
        } catch (_: Exception) {
        }
    }
}
