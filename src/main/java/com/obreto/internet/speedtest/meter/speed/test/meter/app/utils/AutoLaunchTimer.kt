/*
 * Counts down five seconds on the auto-launch dialog, showing whole seconds left. When it ends, it
 * starts the feature and closes the dialog, but only if that dialog is still open.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.os.CountDownTimer
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AutoLaunchFeatureBinding

class AutoLaunchTimer(
    private val binding: AutoLaunchFeatureBinding,
    private val utils: DialogUtils,
    private val context: Activity,
    private val callback: (OnFeatureDialogClick) -> Unit
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms remaining shows as "4", not "5".
        val millisecond = (millisUntilFinished / 1000).toString()

        binding.timerText.text = millisecond

    }

    override fun onFinish() {
        binding.timerText.text = "0"
        val dialog = utils.alertDialog
        dialog?.let {
            // Skipping a dismissed dialog or a finishing activity stops StartIn from firing after
            // the user has left.
            if (it.isShowing && !context.isFinishing) {
                callback(OnFeatureDialogClick.StartIn)
                it.dismiss()
            }
        }
    }
}
