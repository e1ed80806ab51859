/*
 * Turns tab events into navigation for one target whose kind tabType gives; only a does anything,
 * and b and c are empty.
 */
package app.hilt.fragments

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import channellist.ChannelListFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.ChannelMainFragment
import app.elvelia.ChannelGraphFragment
import rating.ChannelRatingFragment

// tabType tells what target is: 0 a ChannelMainFragment, 1 a ViewPager, otherwise a ViewPager2.
class TabSelectionListener(val target: Any, val tabType: Int) : h5.d_2 {
    override fun b(tab: h5.h) {
    }

    override fun a(tab: h5.h) {
        when (tabType) {
            // The cast throws ClassCastException if target is not the kind tabType names.
            0 -> {
                (target as ChannelMainFragment).replaceFragment(
                    when (tab.c) {
                        0 -> ChannelGraphFragment()
                        1 -> ChannelListFragment()
                        else -> ChannelRatingFragment()
                    }
                )
            }
            1 -> {
                (target as ViewPager).currentItem = tab.c
            }
            else -> {
                (target as ViewPager2).setCurrentItem(tab.c, true)
            }
        }
    }

    override fun c(tab: h5.h) {
    }
}
