/*
 * Sets the visibility of the home screen's launcher dialog from the OS version, the launcher check
 * in AppUtils, a numeric threshold held as text, and the stored app-open session count. A
 * threshold of 0 hides the dialog; otherwise the dialog is shown once the count reaches the
 * threshold.
 */
package app.callback

import android.os.Build
import android.util.Log
import helpers.AppUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible

class LauncherDialogCoroutine(
    private val fragment: HomeFragment
) {
    suspend operator fun invoke(connected: Boolean) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !AppUtils.isLauncherSet(fragment.mContext)) {
            // toInt() throws NumberFormatException if dialog_launcher is not numeric; with
            // threshold 3, a count of 2 leaves the view as it was and a count of 3 shows it.
            if (DortalorConstants.dialog_launcher.toInt() == 0) {

                fragment.binding.launcherDialog.makeGone()

            } else if (fragment.myPref.appOpenSessionForLauncherDialog >= DortalorConstants.dialog_launcher.toInt()) {
                Log.d("iiisisisi", "onViewCreated: yes")
                fragment.binding.launcherDialog.makeVisible()

            }

        } else {
            // Below Android 10, or when the launcher check passes, the dialog is always hidden.
            Log.d("iiisisisi", "onViewCreated: else")
            fragment.binding.launcherDialog.makeGone()
        }
    }

}
