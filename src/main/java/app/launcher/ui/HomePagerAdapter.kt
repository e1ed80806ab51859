/*
 * Splits apps into pages for a RecyclerView adapter, with one list per page in pages. Binding a
 * page gives its grid a new AppListAdapter, loaded with that page's apps, and a
 * PageSwipeTouchListener, which calls onSwipeUp on an upward drag. Taps reach listener as
 * HomeAction values.
 */
package app.launcher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model2.AppModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

class HomePagerAdapter(
    val context: FragmentActivity,
    val listener: (HomeAction) -> Unit,
    val onSwipeUp: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as one empty page, so one page shows before any list is submitted.
     */
    var pages: List<List<AppModel>> = listOf(emptyList())
    val interactive = true

    override fun getItemCount() = pages.size

    /** Shows [apps] in pages of 12 (one empty page when there are none). */
    fun submitList(apps: List<AppModel>) {
        pages = apps.chunked(12).ifEmpty { listOf(emptyList()) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_page, parent, false)
        return PageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val innerAdapter = AppListAdapter(context, interactive, listener)
        (holder as PageViewHolder).innerRecyclerView.run {
            adapter = innerAdapter
            setOnTouchListener(PageSwipeTouchListener(this@HomePagerAdapter))

        }
        innerAdapter.submitList(pages[position])
    }
}
