/*
 * Runs the browser tab screen, where the user types, speaks or taps a query and the fragment opens
 * it as a URL in FragReplaceActivity. Each edit to the search field goes to
 * BrowserTabViewModel.onTextChange. The fragment collects the view model's state and tabs flows to
 * switch between the suggestions list and the website grid and to show the tab count. The Done
 * key, suggestion taps, grid tiles, saved tabs and voice results all end in openBrowserAndSearch.
 * binding is set in onCreateView, so every init method runs from onViewCreated, after it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.SocialAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.SuggestionsAdapter
import g8.SocialWebsites
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentBrowserTabBinding
import helpers.AppUtils

@AndroidEntryPoint
class BrowserTabFragment : HiltBrowserTabFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentBrowserTabBinding

    /**
     * Hilt injects this adapter. initClasses sets its browserTab callback and attaches it to the
     * suggestions list.
     */
    @Inject
    lateinit var suggestionsAdapter: SuggestionsAdapter
    val viewModel: BrowserTabViewModel by viewModels()
    private var isAsked = false
    /**
     * Built in initClasses, once the context is available, from every SocialWebsites entry.
     */
    private lateinit var socialAdapter: SocialAdapter

    /**
     * Registered as a field initializer, because registering for a result after the fragment is
     * started throws.
     */
    private val speechActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled or empty results are ignored, and the screen stays as it was.
                result.data?.let { data ->
                    try {
                        val spokenText =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        if (!spokenText.isNullOrEmpty()) {
                            // Only the first candidate is used, trimmed. For example, ["  weather
                            // ", "whether"] searches "weather". A result made only of spaces is
                            // dropped.
                            val query = spokenText[0].trim()
                            if (query.isNotEmpty()) {
                                openBrowserAndSearch(query)
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

    private fun initClasses() {
        binding.suggestionsRecycler.apply {
            adapter = suggestionsAdapter
            layoutManager = LinearLayoutManager(mContext)
        }
        // Tapping a suggestion opens the suggestion text as a query.
        suggestionsAdapter.browserTab = {query->
            query.let {
                openBrowserAndSearch(it)
            }
        }
        // Shows one tile per SocialWebsites entry in a grid five columns wide. A tapped tile's
        // string goes through the same open path as a typed query.
        socialAdapter = SocialAdapter(SocialWebsites.entries, mContext)
        binding.recentBrowsers.apply {
            adapter = socialAdapter
            layoutManager = GridLayoutManager(mContext, 5)
        }
        socialAdapter.listener = {
            openBrowserAndSearch(it)
        }
        socialAdapter.notifyDataSetChanged()
    }

    private fun initCollectors() {
        // The view lifecycle scope cancels these collectors when the view is destroyed, so they
        // never write to a binding for a view that no longer exists.
        val scope = viewLifecycleOwner.lifecycleScope
        // Each flow gets its own coroutine because collecting a StateFlow never returns. A second
        // collect in the same launch would never run.
        scope.launch {
            viewModel.tabs.collectLatest { tabs ->
                binding.tabsCountText.text = tabs.size.toString()
            }
        }
        scope.launch {
            viewModel.state.collectLatest { state ->
                Log.d("cvv", "initCollectors VideModel State: $state")
                // Suggestions replace the website grid only when there is text and at least one
                // suggestion. For example, "yo" with 8 suggestions shows the first 5. Clearing the
                // field, or getting no suggestions, brings the grid back.
                if (state.editTextValue.isNotEmpty() && state.suggestions.isNotEmpty()) {
                    suggestionsAdapter.updateList(state.suggestions.take(5))
                    binding.websitesLayout.makeGone()
                    binding.suggestionsRecycler.makeVisible()
                } else {
                    binding.websitesLayout.makeVisible()
                    binding.suggestionsRecycler.makeGone()
                    // Emptying the adapter keeps old rows from showing the next time the list
                    // becomes visible.
                    suggestionsAdapter.updateList(emptyList())
                }
            }
        }
    }

    private fun initListeners() {
        binding.activeBtn.setOnClickListener { AppUtils.openDefaultBrowserSettings(mContext, mContext) }
        binding.historyLayout.setOnClickListener { openHistory() }
        binding.microphoneLayout.setOnClickListener { startListening() }
        // Every edit is forwarded. The view model cancels any lookup that is still running, so a
        // burst of typing ends with the suggestions for the last text.
        binding.searchUrlEd.addTextChangedListener { text -> viewModel.onTextChange(text.toString()) }
        binding.tabsLayout.setOnClickListener {
            // The chosen tab's id is saved as the current tab before its URL opens. A tab with a
            // null URL only updates the saved id.
            bottomSheets.showBottomSheet(mContext) { tab ->
                myPref.currentTabId = tab.tabid
                tab.tabUrl?.let { openBrowserAndSearch(it) }
            }
        }
        // Done on blank text returns false, so the keyboard's default handling still runs. Text
        // that is not blank is consumed and opened.
        binding.searchUrlEd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val query = binding.searchUrlEd.text.toString()
                if (query.isNotBlank()) {
                    openBrowserAndSearch(query)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    /**
     * Every entry path ends here. The method hides the keyboard, then sends the formatted query as
     * the "url" extra with "for_key" set to "for_browser".
     */
    fun openBrowserAndSearch(query: String) {
        binding.run {
            inputController.hideKeyboard(searchUrlEd)
        }
        val url = AppUtils.formatUrl(query)
        startActivity(Intent(mContext, FragReplaceActivity::class.java)
            .putExtra("url",url)
            .putExtra("for_key","for_browser"))
    }

    /**
     * Uses the same host activity with a different "for_key" and no URL.
     */
    private fun openHistory() {
        startActivity(Intent(mContext, FragReplaceActivity::class.java)
            .putExtra("for_key","for_browser_history"))
    }

    private fun startListening() {
        try {
            // Shows a toast and returns early when no activity can handle speech recognition.
            if (mContext.packageManager
                    .queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty()
            ) {
                JavaUtils.showToast(mContext, getString(R.string.speak_input_not_available))
                return
            }
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search))
            }
            // Launches nothing if the intent does not resolve. Any exception from the lookup or
            // the launch is swallowed.
            if (intent.resolveActivity(mContext.packageManager) != null) {
                speechActivityLauncher.launch(intent)
            }
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrowserTabBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_browser_tab,
                null,
                false
            )
        )
        return binding.root
    }


    /**
     * Adapters are attached first, then listeners, then collectors. The first state the collectors
     * apply therefore lands on lists that already have their adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClasses()
        initListeners()
        initCollectors()
    }

    /**
     * Runs on every resume, so the banner reflects a default browser change made in system
     * settings, such as after tapping activeBtn.
     */
    override fun onResume() {
        super.onResume()
        // The default browser is checked only on API 24 and higher. On older versions the banner
        // is always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val pkgName = AppUtils.getDefaultBrowserPackage(mContext)
            // When the package is "android", the dialog appears at most once. The pref flag is
            // cleared before the dialog opens, and later resumes only hide the banner.
            if (pkgName == "android") {
                if (myPref.canShowBrowserDialogForSpecificDevice) {
                    myPref.canShowBrowserDialogForSpecificDevice = false
                    dialogUtils.dialogBrowserDefault(
                        mContext, { binding.browserLayout.makeGone() }, false
                    )
                } else {
                    binding.browserLayout.makeGone()
                }

            } else {
                // When another app is the default browser, the banner is shown and the dialog
                // opens, with true, on every resume.
                if (AppUtils.getDefaultBrowserPackage(mContext) != mContext.packageName) {
                    binding.browserLayout.makeVisible()
                    dialogUtils.dialogBrowserDefault(mContext, {
                    }, true)
                } else {
                    // When this app is already the default browser, the banner is hidden.
                    binding.browserLayout.makeGone()
                }
            }
        } else {
            binding.browserLayout.makeGone()
        }
    }

}
