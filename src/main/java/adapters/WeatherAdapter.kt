/*
 * Binds forecast rows from a list that updateList replaces in full. useCelsius starts from the
 * preference and decides the unit each time a row is bound.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowWeatherBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import weather.model.ForecastItem

/** The hourly or weekly forecast row: time or day, condition picture, temperature in the chosen unit. */
class WeatherAdapter(val context: Context, val pref: MyPref) : RecyclerView.Adapter<WeatherAdapter.Holder>() {
    private var items: List<ForecastItem> = emptyList()
    var useCelsius: Boolean = pref.tempInCelcius

    class Holder(val binding: RowWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<ForecastItem?>) {
        /**
         * Null entries are dropped, so item count and positions refer only to the remaining items.
         */
        items = list.filterNotNull()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Temperatures arrive as Celsius text, and text that does not parse shows as 0.
        val celsius = item.temp.toDoubleOrNull() ?: 0.0
        holder.binding.tvTime.text = item.dateTime
        holder.binding.ivIcon.setImageResource(item.icon)
        // Example: "21.4" gives 21° C, or 21.4 × 9 / 5 + 32 = 70.52, which rounds to 71° F.
        holder.binding.tvTemp.text =
            if (useCelsius) "${Math.round(celsius)}\u00B0 C" else "${Math.round(celsius * 9 / 5 + 32)}\u00B0 F"
    }
}
