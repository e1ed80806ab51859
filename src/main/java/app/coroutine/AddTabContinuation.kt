package app.coroutine

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable

internal suspend fun BottomSheets.AddTabCoroutine(tab: TabsTable) {
    // Runs on the caller's dispatcher, which BottomSheets sets to Dispatchers.IO.
    tabsDao.addTab(tab)
}
