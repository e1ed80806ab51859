/*
 * Swaps the fragment's shown child when connectivity changes: the stored fragment when online,
 * otherwise a NoInternetFragment after dismissing the alert dialog.
 */
package app.hilt.fragments

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.NoInternetFragment

fun InternetCheckMainFragment.onConnectivityChanged(isConnected: Boolean) {
    val current = fragment
    // With no stored fragment, both cases do nothing.
    if (current != null) {
        if (isConnected) {
            replaceFrag(current)
        } else {
            dialogUtils.dismissAlertDialog(mContext)
            replaceFrag(NoInternetFragment.newInstance(fragType, from_launcher))
        }
    }
}
