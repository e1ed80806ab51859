/*
 * Lists signal readings as cards numbered from one, each showing a StrengthModel's value and
 * strength. Every position uses the same row layout and holder.
 */
package adapters

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import app.hilt.fragments.StrengthModel

class SignalListAdapter(val activity: Activity, val signals: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return signals.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as FooterViewHolder) {
            binding.cardView.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            // Titles count from one: position 0 shows the signal string followed by " 1".
            binding.titleText.text = this@SignalListAdapter.activity.getString(R.string.signal) + " " + (position + 1)
            // signals is typed as Any, so each element must be a StrengthModel, or this cast
            // throws ClassCastException when the row binds.
            val strengthModel = signals[position] as StrengthModel
            binding.valueText.text = strengthModel.value.toString()
            binding.strengthText.text = strengthModel.strength.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored. Every row gets a FooterViewHolder inflated with the activity's
        // layout inflater.
        return FooterViewHolder(CardBinding.inflate(activity.layoutInflater, parent, false))
    }

}
