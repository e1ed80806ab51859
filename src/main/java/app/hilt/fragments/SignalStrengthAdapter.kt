/*
 * Shows the owning SignalStrengthFragment's list as cards, reading that list straight from the
 * fragment on every count and bind, so changes there appear only after the adapter is notified.
 */
package app.hilt.fragments

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.CardBinding

class SignalStrengthAdapter(val fragment: SignalStrengthFragment) :
    RecyclerView.Adapter<CardViewHolder>() {

    /**
     * Each call appends copies of every item to SharedListHolder.items and returns the fragment's
     * own list, not those copies.
     */
    fun shareList(): ArrayList<StrengthModel> {
        SharedListHolder.items.addAll(fragment.list.map { it.copy() })
        return fragment.list
    }

    override fun getItemCount(): Int {
        return fragment.list.size
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.apply {
            cardView.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
            // Numbering starts at one: position 0 shows the signal text, a space and 1.
            titleText.text = fragment.mContext.getString(R.string.signal) + " ${position + 1}"
            val item = fragment.list[position]
            valueText.text = item.value.toString()
            strengthText.text = item.strength.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return CardViewHolder(CardBinding.inflate(fragment.mContext.layoutInflater, parent, false))
    }
}
