/*
 * Holds the browser tab screen's search text, with the suggestions for it, and the list of saved
 * tabs. tabs is a StateFlow over TabsDao.getAllTabs, started eagerly, so it collects from the
 * moment the view model is created. It begins as an empty list, so observers see no tabs until the
 * DAO emits. onTextChange keeps at most one suggestion lookup running and publishes each text
 * together with its result.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browser.BrowserTabState
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.GetSuggestions

@HiltViewModel
class BrowserTabViewModel @Inject constructor(
    private val suggestions: GetSuggestions,
    private val tabsDao: TabsDao
) : ViewModel() {

    /**
     * Starts with empty text and no suggestions, so the fragment first shows the website grid.
     */
    private val _state = MutableStateFlow(BrowserTabState("", emptyList()))
    val state = _state.asStateFlow()
    val tabs = tabsDao.getAllTabs().stateIn(
        viewModelScope, SharingStarted.Eagerly, emptyList()
    )

    /**
     * Holds only the newest lookup, so that the next call can cancel it.
     */
    private var suggestionJob: Job? = null

    fun onTextChange(text: String) {
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            // Empty text skips the lookup. A failed lookup falls back to an empty list, so failing
            // on "abc" publishes ("abc", []), and the grid shows.
            val result = if (text.isEmpty()) {
                emptyList()
            }
            else {
                suggestions(text).getOrDefault(emptyList())
            }
            // Each keystroke cancels the previous lookup, so only the latest text updates the state.
            ensureActive()
            // Text and suggestions are set in one update, so observers never see a result paired
            // with different text.
            _state.update {
                it.copy(
                    editTextValue = text, suggestions = result
                )
            }
        }
    }
}
