/*
 * Shows a selectable language list through ListAdapter. Each item is either a language row or,
 * when isAd matches its code, a zero-height placeholder view. getItemViewType picks the holder
 * type, and onBindViewHolder fills only language rows. A row tap updates the shared selectedPos,
 * rebinds every row so that only that row's radio is checked, then passes the language to onClick.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model3.ModelLanguage
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ItemLanguageBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LanguagePrefs
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

/**
 * The language grid: one row per language (flag, native name, the chosen one marked) and the
 * "#ADDD" placeholder rows where a scroll native ad goes (empty while no ad is served or the app is
 * purchased).
 */
class LanguageListAdapter(
    private val activity: Activity,
    private val myPref: MyPref,
    private val lifecycle: Lifecycle,
    private val onClick: (ModelLanguage) -> Unit
) : ListAdapter<ModelLanguage, RecyclerView.ViewHolder>(Diff) {

    /**
     * Holds the languagePos of the checked row. It starts from the saved language and is compared
     * with each item's languagePos at bind time.
     */
    private var selectedPos = LanguagePrefs.getSavedLanguage()

    class LanguageHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    class AdHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = if (isAd(getItem(position))) TYPE_AD else TYPE_LANGUAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_AD) {
            // A bare View with height 0 takes no space, and nothing is bound into it here.
            AdHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) })
        } else {
            LanguageHolder(ItemLanguageBinding.inflate(LayoutInflater.from(activity), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders have nothing to bind, so they return early.
        if (holder !is LanguageHolder) return
        val language = getItem(position)
        holder.binding.ivFlag.setImageResource(language.languageFlag)
        holder.binding.tvLanguage.text = language.languageName
        holder.binding.rbSelected.isChecked = language.languagePos == selectedPos
        holder.binding.root.setOnClickListener {
            selectedPos = language.languagePos
            // A full rebind is needed because the previously checked row, wherever it sits, must
            // be unchecked as well.
            notifyDataSetChanged()
            onClick(language)
        }
    }

    companion object {
        const val TYPE_LANGUAGE = 0
        const val TYPE_AD = 1

        @JvmStatic
        fun isAd(language: ModelLanguage) = language.languageCode == "#ADDD"

        private val Diff = object : DiffUtil.ItemCallback<ModelLanguage>() {
            // Rows match only when both languagePos and code agree, so a placeholder and a
            // language that share a languagePos stay separate items.
            override fun areItemsTheSame(oldItem: ModelLanguage, newItem: ModelLanguage) =
                oldItem.languagePos == newItem.languagePos && oldItem.languageCode == newItem.languageCode

            override fun areContentsTheSame(oldItem: ModelLanguage, newItem: ModelLanguage) = oldItem == newItem
        }
    }
}
