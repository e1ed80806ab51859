/*
 * Lists saved speed tests from JavaConstants.tempHistoryList in a RecyclerView, with a date
 * filter, a delete-all dialog and a bottom native ad. onViewCreated resets the shared filter
 * position in KtConstants.startFilterPos to 0, then builds the adapter from the injected factory
 * and, in a coroutine, fills it, toggles the empty view, applies the filter and starts
 * runSpeedHistoryLoad. The filter position stays in KtConstants so each refill keeps the chosen
 * filter. Back finishes the host activity, and the ad is reloaded on every resume except the
 * first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import adapters.SpeedHistoryAdapter

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HistoryAdapterFactory
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants

import app.hilt.fragments.SpeedHistoryDialogListener
import app.hilt.fragments.SpeedHistoryFragmentBase
import app.hilt.fragments.runSpeedHistoryLoad

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SpeedHistoryBinding

@AndroidEntryPoint
class SpeedHistoryFrag : SpeedHistoryFragmentBase(), BackNavigable {

    companion object {}

    lateinit var binding: SpeedHistoryBinding
    lateinit var historyAdapter: SpeedHistoryAdapter
    /**
     * Lets the first onResume after creation skip the ad reload; later resumes reload it.
     */
    private var isUSerFirstTime = true
    @Inject
    lateinit var historyAdapterFactory: HistoryAdapterFactory

    private fun assignViews() {
        binding.recSpeedHistory.setLayoutManager(LinearLayoutManager(mContext))
        historyAdapter = historyAdapterFactory.create()
        binding.recSpeedHistory.setAdapter(historyAdapter)

        // Fill the list with the saved history once the view is ready
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception in these steps is swallowed, and the list keeps whatever was last
            // submitted.
            runCatching {
                // toList hands the adapter a copy, so later changes to the shared list show only
                // after another submit.
                historyAdapter.submitList(JavaConstants.tempHistoryList?.toList())
                populateAD()
                // Uses the position that onViewCreated has just reset to 0, so the list first
                // appears unfiltered.
                onFilterHistory(KtConstants.startFilterPos)
                // Then every change of the saved tests refills the list (SpeedHistoryLoadJob).
                runSpeedHistoryLoad(binding)
            }
        }
    }


    private fun changeTheme(color: Int) {
        binding.container.setBackgroundColor(color)
    }

    private fun initListeners() {
        binding.ivSetting.setOnClickListener {
            val list = JavaConstants.tempHistoryList
            // The delete dialog opens only when there is at least one saved test; a null or empty
            // list gets a toast instead.
            if (!(list == null || list.isEmpty())) {
                dialogUtils.deleteDialog(
                    mContext,
                    getString(R.string.delete_all_text),
                    viewLifecycleOwner.lifecycle,
                    SpeedHistoryDialogListener(this)
                )
            } else {
                JavaUtils.showToast(mContext, getString(R.string.history_not_found))
            }
        }
    }

    fun populateAD() {
        val list = JavaConstants.tempHistoryList
        // Checks the whole saved list, not the filtered rows, so a filter that matches nothing
        // still hides the not-found layout.
        if (!(list == null || list.isEmpty())) {
            binding.lytNotFound.visibility = View.GONE
        } else {
            binding.lytNotFound.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        binding = SpeedHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before assignViews, whose coroutine reads this position.
        KtConstants.startFilterPos = 0
        assignViews()
        changeTheme(JavaConstants.themeBgColor)

        binding.menu.setOnClickListener { onClickBack() }
        initListeners()
    }

    fun onPurchase() {
        try {
            // Rows are redrawn only when the purchase flag is set and assignViews has already
            // created the adapter; any exception is ignored.
            if (!myPref.isAppPurchased) {
                // Do nothing
            } else {
                if (::historyAdapter.isInitialized) {
                    historyAdapter.notifyDataSetChanged()

                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onClickBack() {
        mContext.finish()
    }

    override fun requestNativeAd() {
        loadDortalorNativeAdCustom("history_bottom", "history_bottom", binding.adsView)
    }

    /**
     * Shows the saved tests whose date falls in the range of the filter at [position] of
     * ListProvider.getFilterList (0 all, then today, yesterday, this/last week, month, year); the
     * position is kept so each reload of the history keeps the chosen filter.
     */
    fun onFilterHistory(position: Int) {
        KtConstants.startFilterPos = position
        // With no saved list the adapter is left unchanged, but the position is still stored.
        val list = JavaConstants.tempHistoryList ?: return
        val range = filterRange(position)
        // Dates are saved as KtUtils.getDateAndTime writes them; a date that does not parse is left out of a range.
        val format = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
        historyAdapter.submitList(if (range == null) list.toList() else list.filter { row ->
            val time = runCatching { format.parse(row.date)?.time }.getOrNull()
            // Example: for today, a row dated 05 Mar 2024 11:30 PM is kept, while 06 Mar 2024
            // 12:00 AM equals the exclusive end and is dropped.
            time != null && time >= range.first && time < range.second
        })
    }

    /** Start (inclusive) and end (exclusive) in millis of the filter's range; null for all. */
    private fun filterRange(position: Int): Pair<Long, Long>? {
        // Position 0 and any value outside 1 to 8 give null, which shows every row.
        val (field, back) = when (position) {
            1 -> Calendar.DAY_OF_MONTH to 0
            2 -> Calendar.DAY_OF_MONTH to 1
            3 -> Calendar.WEEK_OF_YEAR to 0
            4 -> Calendar.WEEK_OF_YEAR to 1
            5 -> Calendar.MONTH to 0
            6 -> Calendar.MONTH to 1
            7 -> Calendar.YEAR to 0
            8 -> Calendar.YEAR to 1
            else -> return null
        }
        val from = Calendar.getInstance()
        // Starts from midnight today; the when below then moves back to the first day of the week,
        // month or year.
        from.set(Calendar.HOUR_OF_DAY, 0); from.set(Calendar.MINUTE, 0); from.set(Calendar.SECOND, 0); from.set(Calendar.MILLISECOND, 0)
        when (field) {
            // The week starts on the locale's first day of the week.
            Calendar.WEEK_OF_YEAR -> from.set(Calendar.DAY_OF_WEEK, from.firstDayOfWeek)
            Calendar.MONTH -> from.set(Calendar.DAY_OF_MONTH, 1)
            Calendar.YEAR -> from.set(Calendar.DAY_OF_YEAR, 1)
        }
        // Example: for last month on 15 March, from goes 1 March 00:00, then back one month to 1
        // February 00:00.
        from.add(field, -back)
        // The clone keeps from fixed; in the example to becomes 1 March 00:00, the exclusive end.
        val to = (from.clone() as Calendar).apply { add(field, 1) }
        return from.timeInMillis to to.timeInMillis
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    override fun onResume() {
        super.onResume()

        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }
    }

    override fun requestBannerAd() {
    }

}
