/*
 * Lists saved browser history and lets the user reopen or delete entries. Once the view exists,
 * the adapter gets its callbacks: tapping an entry opens it in FragReplaceActivity, and deleting
 * sends the row id to the ViewModel. A collector pushes each emitted list into the adapter, so a
 * deletion appears when the data source emits again rather than by editing the adapter directly.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history

import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.BrowserHistoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentBrowserHistoryBinding
import helpers.AppUtils

@AndroidEntryPoint
class BrowserHistoryFragment : BrowserHistoryFragmentBase(), BackNavigable {
    val viewModel: HistoryViewModel by viewModels()
    lateinit var binding:FragmentBrowserHistoryBinding
    @Inject
    lateinit var historyAdapter: BrowserHistoryAdapter


    private fun initCollectors(){
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.historyLive.collectLatest { historyList -> historyAdapter.submitList(historyList) }
        }
    }

    private fun initData() {
        binding.recycler.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(mContext)
        }
        historyAdapter.compact = false
        // Method references keep the adapter free of navigation and storage code; the delete
        // callback hands the row id straight to the ViewModel.
        historyAdapter.historyListener = ::openBrowserAndSearch
        historyAdapter.deleteListener = viewModel::delFromHistory
    }

    private fun initListeners(){
        binding.backArrow.setOnClickListener {
            onClickBack()
        }
    }

    fun openBrowserAndSearch(url:String){
        try {
            // Skips taps that arrive after the fragment is detached or destroyed, when starting an
            // activity from it would fail; exceptions from formatting or launching are swallowed.
            if (isAdded && lifecycle.currentState != Lifecycle.State.DESTROYED) {
                val formatted = AppUtils.formatUrl(url)
                startActivity(Intent(mContext, FragReplaceActivity::class.java).putExtra("url", formatted)
                    .putExtra("for_key","for_browser"))
            }
        }catch (e: Exception){}
    }


    override fun onClickBack() {
        mContext.finish()
    }


    companion object {
        fun newInstance() = BrowserHistoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBrowserHistoryBinding.inflate(layoutInflater)
        return binding.root
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first so the adapter is attached and has its callbacks before the
        // collector delivers the first list.
        initData()
        initCollectors()
        initListeners()
    }
}
