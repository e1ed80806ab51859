/*
 * Builds a LocationPerMainFragment with its three launch values put into an arguments Bundle,
 * which the system keeps and restores along with the fragment.
 */
package app.hilt.fragments

import android.os.Bundle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.LocationPerMainFragment

object LocationPerMainFragmentFactory {
    @JvmStatic
    fun newInstance(frag_type: String, isInterShowed: Boolean, from_launcher: Boolean): LocationPerMainFragment {
        val fragment = LocationPerMainFragment()
        val bundle = Bundle().apply {
            putString("frag_type", frag_type)
            putBoolean("isInterShowed", isInterShowed)
            putBoolean("from_launcher", from_launcher)
        }
        fragment.arguments = bundle
        return fragment
    }
}
