package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class BrowserFragViewModel @Inject constructor(
    private val historyTableDao: AppBrowserHistoryTableDao,
    private val tabsDao: TabsDao
) : ViewModel() {

    /**
     * Collected from creation with an empty list as the initial value, so observers always get a
     * list and never wait for the first database emission.
     */
    val tabs = tabsDao.getAllTabs()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * A currentTabId of -1 means no current tab, so a new tab id is made from the current time.
     * Any other value overwrites that tab's row. The tab id used is returned for the caller to keep.
     */
    fun addInHistory(table: AppBrowserHistoryTable, currentTabId: Long): Long {
        val tabId = if (currentTabId == -1L) System.currentTimeMillis() else currentTabId
        viewModelScope.launch {
            // History is written before the tab update inside the same coroutine, so both rows are
            // saved in this order.
            historyTableDao.insert(table)
            val tabsTable = TabsTable(
                id = tabId,
                title = table.title,
                domainName = table.domainName,
                webUrl = table.url,
                favicon = "",
                screenShot = "",
                time = System.currentTimeMillis()
            )
            tabsDao.addTab(tabsTable)
        }
        return tabId
    }

    suspend fun getTabById(tabId: Long): TabsTable? {
        return tabsDao.getTabById(tabId)
    }
}
