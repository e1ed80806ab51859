package com.obreto.internet.speedtest.meter.speed.test.meter.app.browser

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import browser.history.HistoryWebViewClient
import kotlin.jvm.internal.Ref
import adapters2.BrowserHistoryAdapter
import adapters2.SuggestionsAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase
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
            // The list's adapter shows them; a click on a row hands its text to the browser tab.
            val adapter = SuggestionsAdapter().apply { updateList(vm.state.value.suggestions) }
            val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
                layoutManager = LinearLayoutManager(context); this.adapter = adapter; measure(0, 0); layout(0, 0, 1080, 1000)
            }
            var opened: String? = null
            adapter.browserTab = { opened = it }
            list.getChildAt(1).performClick()
            assertEquals("weather today", opened)
        } finally {
            server.stop()
        }
    }

    @Test
    fun twoVisitsMakeTwoHistoryRowsThatAreDeleted() {
        val browser = BrowserFragViewModel(db.appBrowserHistoryTableDao(), db.getTabsDao())
        val history = HistoryViewModel(db.appBrowserHistoryTableDao())
        // The browser's web client reports each visited page; the view model saves it.
        val webView = WebView(RuntimeEnvironment.getApplication())
        val client = HistoryWebViewClient(Ref.ObjectRef<String>().apply { element = "" }, webView) { browser.addInHistory(it, 7L) }
        client.doUpdateVisitedHistory(webView, "http://127.0.0.1/one", false)
        Thread.sleep(5)
        client.doUpdateVisitedHistory(webView, "http://127.0.0.1/two", false)
        waitFor { runBlocking { history.historyLive.first().size == 2 } }
        val rows = runBlocking { history.historyLive.first() }
        assertEquals(listOf("http://127.0.0.1/two", "http://127.0.0.1/one"), rows.map { it.url })
        // The history list: each row's delete image removes it through the view model.
        val adapter = BrowserHistoryAdapter(RuntimeEnvironment.getApplication()).apply { deleteListener = history::delFromHistory }
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context); this.adapter = adapter
        }
        adapter.submitList(rows)
        shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 1080, 1000)
        assertEquals("http://127.0.0.1/two", (list.getChildAt(0) as ViewGroup).findViewById<TextView>(R.id.url)!!.text)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.image)!! }.forEach { it.performClick() }
        waitFor { runBlocking { history.historyLive.first().isEmpty() } }
        assertEquals(0, runBlocking { history.historyLive.first().size })
    }
}
