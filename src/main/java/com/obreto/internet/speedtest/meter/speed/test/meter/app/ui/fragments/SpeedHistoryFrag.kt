package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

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
     * Lets the first onResume, which follows view creation, pass without reloading the ad; every
     * later resume reloads it.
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
            // Any exception while filling the list is swallowed, so a failure leaves the list or
            // empty state unset without crashing.
            runCatching {
                // toList copies the shared history so later changes to
                // JavaConstants.tempHistoryList do not alter the list the adapter holds; null
                // clears it.
                historyAdapter.submitList(JavaConstants.tempHistoryList?.toList())
                populateAD()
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
            // The delete-all dialog only opens when there is history; a null or empty list shows a
            // toast instead.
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
        // Null and empty lists both count as no history and show the not-found layout.
        if (!(list == null || list.isEmpty())) {
            binding.lytNotFound.visibility = View.GONE
        } else {
            binding.lytNotFound.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpeedHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the shared filter position before assignViews passes it to onFilterHistory, so
        // each new view starts from the first filter.
        KtConstants.startFilterPos = 0
        assignViews()
        changeTheme(JavaConstants.themeBgColor)

        binding.menu.setOnClickListener { onClickBack() }
        initListeners()
    }

    fun onPurchase() {
        try {
            if (!myPref.isAppPurchased) {
                // Do nothing
            } else {
                // A purchase callback can come before assignViews creates the adapter; without
                // this check the lateinit access would throw.
                if (::historyAdapter.isInitialized) {
                    historyAdapter.notifyDataSetChanged()

                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onClickBack() {
        // Back ends the whole host activity rather than popping this fragment.
        mContext.finish()
    }

    override fun requestNativeAd() {
        loadDortalorNativeAdCustom("history_bottom", "history_bottom", binding.adsView)
    }

    fun onFilterHistory(position: Int) {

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
