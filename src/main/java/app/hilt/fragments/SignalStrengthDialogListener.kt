/*
 * Handles the buttons of a general dialog for SignalStrengthFragment; only the positive button
 * acts, while the negative and show callbacks do nothing.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants

class SignalStrengthDialogListener(
    val fragment: SignalStrengthFragment,
) : DialogUtils.GeneralDialogClickListener {
    override fun onNegativeClick() {

    }

    override fun onPositiveClick() {
        // The native ad is preloaded under "signal_result_bottom" before the interstitial, whose
        // outcome goes to a SignalStrengthCallback built with the value 2.
        DortalorConstants.preLoadDortalorNativeAd(fragment.mContext, fragment.myPref, "signal_result_bottom")
        fragment.dortalorInterController.showDortalorInterstitial(
            fragment.mContext, "signal_goto_result",
            block2 = fragment.isInterShowed,
            callback = SignalStrengthCallback(
                fragment,
                2
            )
        )
    }

    override fun onShow(show: Boolean) {

    }
}
