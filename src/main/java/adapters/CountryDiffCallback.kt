/*
 * Tells a ListAdapter whether two country models are the same row and whether that row needs
 * rebinding.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import app.model3.HighSpeedCountriesModel

class CountryDiffCallback : DiffUtil.ItemCallback<HighSpeedCountriesModel>() {
    override fun areItemsTheSame(oldItem: HighSpeedCountriesModel, newItem: HighSpeedCountriesModel): Boolean {
        // A match on either the mobile name or the band name counts as the same row. Two "#ADDD"
        // placeholders therefore match each other.
        return oldItem.countryNameMobile == newItem.countryNameMobile ||
                oldItem.countryNameBand == newItem.countryNameBand
    }

    override fun areContentsTheSame(oldItem: HighSpeedCountriesModel, newItem: HighSpeedCountriesModel): Boolean {
        return oldItem.equals(newItem)
    }
}
