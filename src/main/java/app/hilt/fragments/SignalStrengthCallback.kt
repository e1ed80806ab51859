/*
 * Callback that takes a Boolean result and routes it by action. Actions 0 and 1 pass the fragment
 * and the result to the tips and help dialog handlers on SignalStrengthFragment. Any other action
 * ignores the result and clears isInterShowed. Then, when the adapter's shared list has items, it
 * opens SignalStrengthDetailActivity through the fragment's launcher and empties the fragment's
 * list.
 */
package app.hilt.fragments

import android.content.Intent
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment

class SignalStrengthCallback(
    private val fragment: SignalStrengthFragment,
    private val action: Int
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        when (action) {
            0 -> SignalStrengthFragment.onTipsDialogResult(fragment, result)
            1 -> SignalStrengthFragment.onHelpDialogResult(fragment, result)
            else -> {
                fragment.isInterShowed = false
                if (fragment.locationAdapter?.shareList()?.size!! > 0) {
                    fragment.activityResultLauncher?.launch(
                        Intent(fragment.mContext, SignalStrengthDetailActivity::class.java)
                    )
                    fragment.locationAdapter?.let { adapter ->
                        adapter.fragment.list.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
