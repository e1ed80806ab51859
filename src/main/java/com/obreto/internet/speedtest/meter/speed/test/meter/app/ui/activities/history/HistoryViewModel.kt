/*
 * Gives the UI the history table and deletes rows by id through the injected DAO.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(private val historyTableDao: AppBrowserHistoryTableDao):ViewModel() {

    /**
     * A getter, so each access calls loadAll again and returns a new result.
     */
    val historyLive get() = historyTableDao.loadAll()

    fun delFromHistory(rowId:Long){
        // Runs in viewModelScope, so the delete is not tied to the fragment's view lifecycle.
        viewModelScope.launch {
            historyTableDao.deleteRow(rowId)
        }
    }
}
