/*
 * Dialog listener whose confirm button ends the fragment's speed test through endSpeedTest; the
 * cancel button and the dialog's show or hide event leave the test untouched.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils

class DisconnectOnPositiveClick(
    private val fragment: TestFragment
) : DialogUtils.GeneralDialogClickListener {
    
    override fun onPositiveClick() {
        fragment.endSpeedTest()
    }
    
    override fun onNegativeClick() {
        // Handle cancel - do nothing
    }
    
    override fun onShow(isShowing: Boolean) {
        // Handle show event - do nothing
    }
}
