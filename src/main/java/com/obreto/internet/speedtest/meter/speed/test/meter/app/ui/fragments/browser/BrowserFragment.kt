/*
 * Runs an in-app web view with an address bar, tab switching, voice search and back handling.
 * onViewCreated reads the arguments into mainUrl, currentTabId and startMain, then initWebView
 * builds the clients and loads mainUrl. Each page the history client reports is shown in the
 * address bar and passed to BrowserFragViewModel.addInHistory, whose returned id is kept in
 * currentTabId so later pages update the same tab row. Picking another tab changes currentTabId
 * and mainUrl and calls initWebView again. The tab counter follows the view model's tabs flow for
 * as long as the view exists.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeInvisible
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentBrowserBinding
import helpers.WebViewSettings
import browser.history.HistoryWebViewClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import helpers.AppUtils
import webclient.ProgressWebChromeClient

@AndroidEntryPoint
class BrowserFragment : BrowserFragmentHiltBase(), BackNavigable {
    lateinit var binding: FragmentBrowserBinding
    private val viewModel by viewModels<BrowserFragViewModel>()
    /**
     * Chooses what back does once the web view has no history left: true opens HomeActivity, false
     * calls finish on mContext.
     */
    private var startMain = false
    private var mainUrl = "https://www.google.com/search?q="
    /**
     * -1 means no tab is open yet, so the first addInHistory call makes an id from the current
     * time. Every later page reuses the id it returned.
     */
    private var currentTabId = -1L

    companion object {
        @JvmStatic
        fun newInstance(browserUrl: String, start_main: Boolean): BrowserFragment {
            val fragment = BrowserFragment()
            val bundle = Bundle()
            bundle.putString("url", browserUrl)
            bundle.putBoolean("start_main", start_main)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter. The
        // lateinit binding must be set here before any other method touches it.
        binding = FragmentBrowserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mainUrl = it.getString("url", "")
            currentTabId = it.getLong("currentTabId", myPref.currentTabbId)
            startMain = it.getBoolean("start_main", false)
        }

        DortalorConstants.sendDortalorFirebase(
            "screen_active",
            "action_type" to "screen",
            "action_name" to "webview_screen"
        )

        // The arguments are read before initWebView, which loads mainUrl straight away. Calling it
        // earlier would load the default search URL.
        initWebView()
        initData()
        initListeners()
        initCollectors()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webView.apply {
            // A negative progress value hides the bar. Any other value shows the bar and sets its
            // progress.
            webChromeClient = ProgressWebChromeClient { it ->
                if (it < 0) binding.progressBar.makeInvisible() else {
                    binding.progressBar.makeVisible()
                    binding.progressBar.progress = it
                }
            }
            settings.javaScriptEnabled = true
            WebViewSettings.configure(this, false)
            // Mutable URL holder shared with the web view client
            val lastUrl = Ref.ObjectRef<String>()
            lastUrl.element = ""
            webViewClient = HistoryWebViewClient(lastUrl, this) { model: AppBrowserHistoryTable ->
                binding.searchUrlEd.setText(model.url)
                // The returned id is stored, so a -1 becomes a real id after the first page. Later
                // pages then overwrite that tab instead of adding new ones.
                currentTabId = viewModel.addInHistory(model, currentTabId)
            }
        }
        loadUrl(mainUrl)
    }

    private fun initListeners() {
        binding.backArrow.setOnClickListener { onClickBack() }
        binding.historyLayout.setOnClickListener {  openHistory() }
        binding.tabsLayout.setOnClickListener {
            bottomSheets.showBottomSheet(mContext) {
                val url = it.tabUrl
                // Only a different tab with a non-null URL is opened directly. Picking the tab
                // already shown, or one with no URL, falls through to the closed-tab check.
                if (it.tabid != currentTabId && url != null) {
                    currentTabId = it.tabid
                    myPref.currentTabId = it.tabid
                    mainUrl = url
                    initWebView()
                } else if (it.isTabClosed && it.removedTabId == currentTabId) {
                    // The shown tab was closed: the tab the sheet picked in its place is shown, or a
                    // new one on the start page when none is left.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val next = viewModel.getTabById(it.tabid)
                        currentTabId = next?.id ?: System.currentTimeMillis()
                        myPref.currentTabId = currentTabId
                        mainUrl = next?.webUrl ?: "https://www.google.com"
                        initWebView()
                    }
                }
            }
        }
        binding.microphoneLayout.setOnClickListener { startListening() }
        // Only the search action with non-blank text is handled and consumed. Other actions return
        // false and keep their default behaviour.
        binding.searchUrlEd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val url = binding.searchUrlEd.text.toString()
                if (!url.isBlank()) {
                    openBrowserAndSearch(url)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    private fun initCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // Each emitted list replaces the counter text with its size.
            viewModel.tabs.collectLatest {
                binding.tabsCountText.text = it.size.toString()
            }
        }
    }

    /**
     * The address bar is filled before loading, so it shows the requested URL until the web view
     * client reports the page.
     */
    private fun loadUrl(url: String) = binding.run {
        searchUrlEd.setText(url)
        webView.loadUrl(url)
    }

    private fun openBrowserAndSearch(url: String) {
        // The keyboard is hidden first, then the text goes through AppUtils.formatUrl and both the
        // address bar and the web view get the result.
        inputController.hideKeyboard(binding.searchUrlEd)
        loadUrl(AppUtils.formatUrl(url))
    }

    private fun openHistory() = startActivity(Intent(mContext, FragReplaceActivity::class.java).putExtra("for_key", "for_browser_history"))

    private fun initData() {}

    /**
     * Registered while the fragment is constructed, since activity result launchers have to be
     * registered before the fragment is started. Results are used only with RESULT_OK.
     */
    private val speechActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    try {
                        val speechText = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        speechText?.let { value ->
                            if (value.isNotEmpty()) {
                                // Only the first recognizer candidate is used. It is trimmed, and
                                // an empty string is ignored rather than searched.
                                val speech = value[0]
                                val query = speech.trim().toString()
                                if (query.isNotEmpty()) {
                                    openBrowserAndSearch(query)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

    private fun startListening() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            val activities =
                mContext.packageManager.queryIntentActivities(intent, 0)
            // An empty list means no app on the device handles speech input, so a toast is shown
            // instead of launching.
            if (activities.size != 0) {
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search))
                if (intent.resolveActivity(mContext.packageManager) != null) {
                    speechActivityLauncher.launch(intent)
                }
            } else {
                JavaUtils.showToast(
                    mContext,
                    getString(R.string.speak_input_not_available)
                )
            }
        } catch (_: Exception) {
        }
    }

    override fun onClickBack() {
        // Guards against a back press arriving after the fragment is detached or destroyed,
        // because binding and mContext are used below.
        if (isAdded && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Web history is walked back first. Only when the page can't go back is the
            // interstitial shown, and leaving the screen happens in its callback.
            if (binding.webView.canGoBack()) binding.webView.goBack() else dortalorInterController.showDortalorInterstitial(mContext, "browserscr_click_back") {
                // The state is checked again because the callback runs after the interstitial, and
                // the fragment may be gone by then.
                if (isAdded && lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    if (startMain) {
                        startActivity(Intent(mContext, HomeActivity::class.java))
                    } else {
                        mContext.finish()
                    }
                }
            }
        }
    }
}
