/*
 * Holds one page's inner RecyclerView, found by ID with a non-null assertion and given a
 * four-column grid layout once, when the holder is created.
 */
package app.launcher.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val innerRecyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.innerRecyclerView)!!

    init {
        innerRecyclerView.layoutManager = GridLayoutManager(view.context, 4)
    }
}
