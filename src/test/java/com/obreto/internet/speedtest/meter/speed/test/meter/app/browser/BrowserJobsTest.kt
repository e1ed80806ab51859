package com.obreto.internet.speedtest.meter.speed.test.meter.app.browser

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import adapters2.SuggestionsAdapter
import android.view.View
import android.widget.TextView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import replacements.SuggestServer
import suggest.SuggestionRepository

@RunWith(RobolectricTestRunner::class)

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
    fun twoVisitedPagesAreListedByTheHistoryScreenAndDeleted() {
        // a URL sent to the browser as HomeScreenNextScreenClicksHelper sends it (for_browser)
        val browser = Screens.frag("for_browser", "url" to "http://127.0.0.1/one")
        val web = browser.findViewById<WebView>(R.id.webView)!!
        assertEquals("http://127.0.0.1/one", shadowOf(web).lastLoadedUrl)
        // the WebView reports each page it shows to the screen's client
        val client = shadowOf(web).webViewClient
        client.doUpdateVisitedHistory(web, "http://127.0.0.1/one", false)
        Thread.sleep(5)
        client.doUpdateVisitedHistory(web, "http://127.0.0.1/two", false)
        browser.findViewById<View>(R.id.historyLayout)!!.performClick()
        val history = Screens.open(FragReplaceActivity::class.java, shadowOf(browser).nextStartedActivity)
        val list = history.findViewById<RecyclerView>(R.id.recycler)!!
        fun urls() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.url)!!.text.toString() }
        Screens.waitFor(history) { list.childCount == 2 }
        assertEquals(listOf("http://127.0.0.1/two", "http://127.0.0.1/one"), urls())
        // each row's delete image removes it
        list.getChildAt(0).findViewById<View>(R.id.image)!!.performClick()
        Screens.waitFor(history) { list.childCount == 1 }
        assertEquals(listOf("http://127.0.0.1/one"), urls())
    }
}
