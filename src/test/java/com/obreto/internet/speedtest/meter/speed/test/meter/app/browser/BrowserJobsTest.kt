package com.obreto.internet.speedtest.meter.speed.test.meter.app.browser

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacements.SuggestServer
import suggest.SuggestionRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowserJobsTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun typedPrefixShowsSuggestionsFromTheServer() {
        val server = SuggestServer.start()
        try {
            val vm = BrowserTabViewModel(SuggestionRepository(), db.getTabsDao())
            vm.onTextChange("wea")
            waitFor { vm.state.value.suggestions.isNotEmpty() }
            assertEquals(listOf("weather", "weather today", "weather tomorrow"), vm.state.value.suggestions)
        } finally {
            server.stop()
        }
    }

    @Test
    fun twoVisitsMakeTwoHistoryRowsThatAreDeleted() {
        val browser = BrowserFragViewModel(db.appBrowserHistoryTableDao(), db.getTabsDao())
        val history = HistoryViewModel(db.appBrowserHistoryTableDao())
        browser.addInHistory(AppBrowserHistoryTable(1, "Page one", "127.0.0.1", "http://127.0.0.1/one", 1000), -1)
        browser.addInHistory(AppBrowserHistoryTable(2, "Page two", "127.0.0.1", "http://127.0.0.1/two", 2000), -1)
        waitFor { runBlocking { history.historyLive.first().size == 2 } }
        val rows = runBlocking { history.historyLive.first() }
        assertEquals(listOf("http://127.0.0.1/two", "http://127.0.0.1/one"), rows.map { it.url })
        rows.forEach { history.delFromHistory(it.id) }
        waitFor { runBlocking { history.historyLive.first().isEmpty() } }
        assertEquals(0, runBlocking { history.historyLive.first().size })
    }
}
