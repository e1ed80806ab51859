/*
 * Loads app rules off the main thread and binds them to a fragment's list when done.
 * doInBackground asks KtUtils.getRules for the given mode and turns any exception into null.
 * onPostExecute does nothing unless uiHolder is set. For a non-empty list it shows the card, may
 * insert placeholder AppRule items between the rules, and installs a new AppRuleAdapter on both
 * the fragment and the RecyclerView.
 */
package app.tasks

import adapters.AppRuleAdapter
import android.os.AsyncTask
import androidx.fragment.app.FragmentActivity
import app.hilt.fragments.BlockDataBooleanCallback
import app.hilt.fragments.BlockDataHolder
import app.hilt.fragments.BlockDataWithHandler
import app.model3.AppRule
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import java.util.ArrayList

class RulesLoadTask(
    val context: FragmentActivity, 
    val myPref: MyPref, 
    val mode: Int
) : AsyncTask<Void, Void, ArrayList<AppRule>?>() {

    /**
     * Must be assigned before the task completes; while it is null, onPostExecute leaves the
     * screen untouched.
     */
    var uiHolder: BlockDataWithHandler? = null

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void?): ArrayList<AppRule>? {
        return try {
            KtUtils.getRules(context, myPref, mode)
        } catch (ignored: Exception) {
            null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(rules: ArrayList<AppRule>?) {
        val holder = uiHolder
        if (holder != null) {
            val binding = holder.handler
            try {
                binding.tvNoFound.makeGone()
                if (rules != null && rules.isNotEmpty()) {
                    binding.cardRec.makeVisible()
                    
                    val scrollStatus = DortalorConstants.datablock_scrollnative_status
                    val fragment = holder.fragment
                    try {
                        // A status of 0 leaves the list without placeholders.
                        if (scrollStatus != 0) {
                            // Insert scroll-native placeholder items at the configured interval
                            var startIndex = DortalorConstants.datablock_scrollnative_threshold
                            var i = 0
                            // rules.size is re-read on each pass, so the loop also walks over
                            // inserted items. With threshold 3 and lineCount 4, placeholders land
                            // at indices 3, 8 and 13, each followed by four rules; a threshold at
                            // or beyond the list size inserts none.
                            while (i < rules.size) {
                                if (i == startIndex) {
                                    rules.add(startIndex, AppRule(fragment.mContext))
                                    startIndex = i + 1 + DortalorConstants.datablock_scrollnative_lineCount
                                }
                                i++
                            }
                        }
                        
                        // The adapter receives the list with placeholders inserted, so its
                        // positions count them too.
                        fragment.adapter = AppRuleAdapter(
                            fragment.dialogUtils, rules, fragment.mContext, 
                            fragment.myPref, fragment.viewLifecycleOwner.lifecycle,
                            BlockDataHolder(fragment, 0), fragment.internetController, 
                            BlockDataBooleanCallback(fragment, 1)
                        )
                        binding.rvApplication.adapter = fragment.adapter
                    } catch (ignored: Exception) { }
                }
            } catch (ignored: Exception) { }
        }
    }
}
