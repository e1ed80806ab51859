/*
 * Builds an InternetCheckMainFragment with its four launch values put into an arguments Bundle,
 * which the system keeps and hands back to the fragment when it is recreated.
 */
package app.hilt.fragments

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.InternetCheckMainFragment

object InternetCheckMainFragmentFactory {
    @JvmStatic
    fun newInstance(frag_type: String, isForWifiCheck: Boolean, isInterShowed: Boolean, from_launcher: Boolean): InternetCheckMainFragment {
        val fragment = InternetCheckMainFragment()
        val bundle = Bundle().apply {
            putString("frag_type", frag_type)
            putBoolean("isForWifiCheck", isForWifiCheck)
            putBoolean("isInterShowed", isInterShowed)
            putBoolean("from_launcher", from_launcher)
        }
        fragment.arguments = bundle
        return fragment
    }
}
