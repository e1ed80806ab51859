package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils

/**
 * Same behaviour as DisconnectOnPositiveClick: a positive click ends the test and the other
 * callbacks are empty.
 */
class DisconnectOnPositiveClickAlt(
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
