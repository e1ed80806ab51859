/*
 * Performs the same launcher-dialog visibility decision as LauncherDialogCoroutine, for the newer
 * home fragment, and then updates the network label from the connectivity flag. When connected,
 * the label is made visible and shows the name part of the provider's result; when not connected,
 * it shows the no-network string.
 */
package app.callback

import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import helpers.AppUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible

class NetworkStatusCoroutine(
    private val fragment: HomeFragmentNew
) {
    suspend operator fun invoke(connected: Boolean) {
        Log.d("iiisisisi", "onViewCreated: " + DortalorConstants.dialog_launcher)

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !AppUtils.isLauncherSet(fragment.mContext)) {
            if (DortalorConstants.dialog_launcher.toInt() == 0) {

                fragment.binding.launcherDialog.makeGone()

            } else if (fragment.myPref.appOpenSessionForLauncherDialog >= DortalorConstants.dialog_launcher.toInt()) {
                Log.d("iiisisisi", "onViewCreated: yes")
                fragment.binding.launcherDialog.makeVisible()

            }

        } else {
            Log.d("iiisisisi", "onViewCreated: else")
            fragment.binding.launcherDialog.makeGone()
        }

        // In the disconnected branch only the text changes, so the label keeps whatever visibility
        // it had before.
        if (connected) {
            fragment.binding.tvNetwork.makeVisible()
            // networkProvider() returns a pair, and only its second element is displayed.
            val networkInfo = fragment.networkProvider.networkProvider()
            fragment.binding.tvNetwork.text = networkInfo.second
        } else
            fragment.binding.tvNetwork.text = ContextCompat.getString(fragment.mContext, R.string.no_network)

    }
}
