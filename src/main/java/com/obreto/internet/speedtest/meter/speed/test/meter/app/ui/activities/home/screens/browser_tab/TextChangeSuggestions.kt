/*
 * Handles one change of the browser tab's search text by writing the text into the view model's
 * state flow and then refreshing the suggestion list. The text is stored before any fetch, and a
 * blank text clears the suggestions instead of fetching.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab

import android.util.Log
import kotlinx.coroutines.flow.update

class TextChangeSuggestions(
    val viewModel: BrowserTabViewModel,
    val query: String   // the typed search text
) {

    suspend operator fun invoke() {
        val stateFlow = viewModel._state

        // store the typed text first
        stateFlow.update { state ->
            state.copy(query)
        }

        // Blank means empty or whitespace only, so "  " skips the fetch and goes straight to the
        // empty list below.
        if (!query.isBlank()) {
            Log.d("cvv", "onTextChange: $query")

            // Suspends until the suggestions arrive; a null result is stored as an empty list
            // below.
            val suggestions = viewModel.suggestions.fetchSuggestions(query)
            Log.d("cvv", "Suggestions: $suggestions")

            stateFlow.update { state ->
                state.copy(suggestions = suggestions ?: emptyList())
            }
        } else {
            stateFlow.update { state ->
                state.copy(suggestions = emptyList())
            }
        }
    }
}
