/*
 * Click listener that maps a card index to one of three reason checkboxes and passes that box to
 * activity.onReasonChecked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.View
import android.widget.CheckBox
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardLayoutBinding

class UninstallReasonClickListener(private val activity: UninstallResultActivity,
                                   private val binding: CardLayoutBinding,
                                   private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 and 1 pick fixed boxes; any other index, including negative ones, selects
        // rbDoNotNeed.
        when (index) {
            0 -> activity.onReasonChecked(binding.rbFeatureIssue as CheckBox)
            1 -> activity.onReasonChecked(binding.rbTooManyAds as CheckBox)
            else -> activity.onReasonChecked(binding.rbDoNotNeed as CheckBox)
        }
    }
}
