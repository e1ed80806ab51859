package com.obreto.internet.speedtest.meter.speed.test.meter.app.browser

import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.Screens
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.TabsAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import replacements.SuggestServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BrowserJobsTest {
    @Test
    fun typedPrefixOnTheHomeBrowserPageShowsSuggestionsAndPickingOneOpensTheBrowser() {
        val server = SuggestServer.start()
        try {
            // the home screen's web tab in the bottom bar turns the pager to its browser page
            val home = Screens.open(HomeActivity::class.java)
            home.findViewById<View>(R.id.webSearchNav2)!!.also { assertTrue(it.isShown) }.performClick()
            lateinit var field: EditText
            Screens.waitFor(home) { home.findViewById<EditText?>(R.id.searchUrlEd)?.takeIf { it.isShown }?.also { field = it } != null }
            assertEquals(1, home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mainPager)!!.currentItem)
            field.setText("wea")
            val list = home.findViewById<RecyclerView>(R.id.suggestionsRecycler)!!
            fun rows() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.suggestion)!!.text.toString() }
            Screens.waitFor(home) { list.isShown && list.childCount == 3 }
            assertEquals(listOf("weather", "weather today", "weather tomorrow"), rows())
            // picking a row opens the browser screen on its search
            list.getChildAt(1).performClick()
            val sent = shadowOf(home).nextStartedActivity
            assertEquals("for_browser", sent.getStringExtra("for_key"))
            val browser = Screens.open(FragReplaceActivity::class.java, sent)
            assertEquals("https://www.google.com/search?q=weather+today", shadowOf(browser.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
            // submitting the typed text from the keyboard opens it the same way
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertEquals("https://www.google.com/search?q=wea", shadowOf(home).nextStartedActivity.getStringExtra("url"))
            // text typed on and cleared before its lookup answers: the websites come back and stay
            field.setText("weath"); field.setText("")
            repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
            assertTrue(!list.isShown && home.findViewById<View>(R.id.websitesLayout)!!.isShown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theMicOnTheHomeBrowserPageAndInTheBrowserOpensWhatTheRecognizerHeard() {
        val home = Screens.open(HomeActivity::class.java)
        home.findViewById<View>(R.id.webSearchNav2)!!.performClick()
        lateinit var mic: View
        Screens.waitFor(home) { home.findViewById<View?>(R.id.microphoneLayout)?.takeIf { it.isShown }?.also { mic = it } != null }
        // a phone without a speech recognizer: the app says so and starts nothing
        mic.performClick()
        assertEquals(home.getString(R.string.speak_input_not_available), ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.startedForResult(home).none { it.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH })
        // with one installed, the spoken words open the browser screen on their search
        Screens.recognizer(true)
        Screens.speak(home, mic, " weather today ")
        val browser = Screens.open(FragReplaceActivity::class.java, shadowOf(home).nextStartedActivity.also { assertEquals("for_browser", it.getStringExtra("for_key")) })
        val web = browser.findViewById<WebView>(R.id.webView)!!
        assertEquals("https://www.google.com/search?q=weather+today", shadowOf(web).lastLoadedUrl)
        // the browser's own mic loads the next spoken search and shows it in the address field
        val browserMic = browser.findViewById<View>(R.id.microphoneLayout)!!
        // the browser's controls can be pressed: each has a size
        for (id in listOf(R.id.backArrow, R.id.microphoneLayout, R.id.tabsLayout, R.id.historyLayout))
            browser.findViewById<View>(id)!!.let { assertTrue(it.isShown && it.width > 0 && it.height > 0) }
        Screens.speak(browser, browserMic, "paris")
        assertEquals("https://www.google.com/search?q=paris", shadowOf(web).lastLoadedUrl)
        assertEquals("https://www.google.com/search?q=paris", browser.findViewById<EditText>(R.id.searchUrlEd)!!.text.toString())
        Screens.recognizer(false)
        ShadowToast.reset()
        browserMic.performClick()
        assertEquals(home.getString(R.string.speak_input_not_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun twoPagesOpenedInTheBrowserAreListedByTheHistoryScreenAndDeleted() {
        // two pages served from this machine
        val pages = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> val b = "<title>${ex.requestURI.path}</title>".toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
            start()
        }
        val site = "http://127.0.0.1:${pages.address.port}"
        try {
            // the first page sent to the browser as BrowserTabFragment sends it (for_browser)
            val browser = Screens.frag("for_browser", "url" to "$site/one")
            val web = browser.findViewById<WebView>(R.id.webView)!!
            // Robolectric's WebView fetches nothing: the test fetches the page it was asked for and reports the visit as a phone's WebView does
            fun shown() = shadowOf(web).lastLoadedUrl.also { URL(it).readText(); shadowOf(web).webViewClient.doUpdateVisitedHistory(web, it, false) }
            assertEquals("$site/one", shown())
            Thread.sleep(5)
            // the second page typed into the browser's address field
            browser.findViewById<EditText>(R.id.searchUrlEd)!!.apply { setText("$site/two"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            assertEquals("$site/two", shown())
            browser.findViewById<View>(R.id.historyLayout)!!.performClick()
            val history = Screens.open(FragReplaceActivity::class.java, shadowOf(browser).nextStartedActivity)
            val list = history.findViewById<RecyclerView>(R.id.recycler)!!
            fun urls() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.url)!!.text.toString() }
            Screens.waitFor(history) { list.childCount == 2 }
            assertEquals(listOf("$site/two", "$site/one"), urls())
            // each row's delete image removes it
            list.getChildAt(0).findViewById<View>(R.id.image)!!.performClick()
            Screens.waitFor(history) { list.childCount == 1 }
            assertEquals(listOf("$site/one"), urls())
            list.getChildAt(0).findViewById<View>(R.id.image)!!.performClick()
            assertTrue(Screens.waitFor(history) { list.childCount == 0 })
        } finally {
            pages.stop(0)
        }
    }

    @Test
    fun closingTheShownTabShowsTheOtherTabAndItStaysClosed() {
        val browser = Screens.frag("for_browser", "url" to "https://a.example/")
        val web = browser.findViewById<WebView>(R.id.webView)!!
        fun visit(url: String) { web.loadUrl(url); shadowOf(web).webViewClient.doUpdateVisitedHistory(web, url, false)
            repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) } }
        fun sheet() = browser.findViewById<View>(R.id.tabsLayout)!!.performClick().let { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        fun rows(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        visit("https://a.example/1")
        sheet().findViewById<View>(R.id.createTab)!!.performClick()
        Screens.waitFor(browser) { shadowOf(web).lastLoadedUrl == "https://www.google.com" }
        visit("https://b.example/1")
        // the tabs sheet lists both; the user closes the shown one (b)
        val list = sheet().findViewById<RecyclerView>(R.id.recycler)!!
        Screens.waitFor(browser) { rows(list).size == 2 }
        rows(list).single { "https://b.example/1" in Screens.texts(it) }.findViewById<View>(R.id.image)!!.performClick()
        assertTrue(Screens.waitFor(browser) { shadowOf(web).lastLoadedUrl == "https://a.example/1" })
        // the next page is the other tab's: b does not come back
        visit("https://c.example/1")
        val tabs = browser.findViewById<TextView>(R.id.tabsCountText)!!
        assertTrue(Screens.waitFor(browser) { tabs.text == "1" })
    }

    @Test
    fun closingTheOnlyTabShowsANewSavedTab() {
        val browser = Screens.frag("for_browser", "url" to "https://a.example/")
        val web = browser.findViewById<WebView>(R.id.webView)!!
        web.loadUrl("https://a.example/1"); shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "https://a.example/1", false)
        fun sheet() = browser.findViewById<View>(R.id.tabsLayout)!!.performClick().let { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        fun rows(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        val tabs = browser.findViewById<TextView>(R.id.tabsCountText)!!
        assertTrue(Screens.waitFor(browser) { tabs.text == "1" })
        // the user closes the only tab in the tabs sheet
        var list = sheet().findViewById<RecyclerView>(R.id.recycler)!!
        Screens.waitFor(browser) { rows(list).size == 1 }
        rows(list).single().findViewById<View>(R.id.image)!!.performClick()
        // a new tab on the start page is saved and shown, and counted
        assertTrue(Screens.waitFor(browser) { shadowOf(web).lastLoadedUrl == "https://www.google.com" && tabs.text == "1" })
        list = sheet().findViewById<RecyclerView>(R.id.recycler)!!
        assertTrue(Screens.waitFor(browser) { rows(list).singleOrNull()?.let { "https://www.google.com" in Screens.texts(it) } == true })
        (list.adapter as TabsAdapter).let { assertEquals(it.shownTabId, it.currentList.single().id) }
    }

    @Test
    fun aTabMovedToAnotherPageOfItsSiteShowsTheNewPageInTheTabsSheet() {
        val browser = Screens.frag("for_browser", "url" to "https://a.example/")
        val web = browser.findViewById<WebView>(R.id.webView)!!
        fun visit(url: String) { web.loadUrl(url); shadowOf(web).webViewClient.doUpdateVisitedHistory(web, url, false)
            repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) } }
        fun sheetRow(url: String) = browser.findViewById<View>(R.id.tabsLayout)!!.performClick().let { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
            .findViewById<RecyclerView>(R.id.recycler)!!.let { l -> Screens.waitFor(browser) { l.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.childCount == 1 && url in Screens.texts(l.getChildAt(0)) } }
        visit("https://a.example/1")
        assertTrue(sheetRow("https://a.example/1"))
        // the same tab moves on within a.example: the sheet's row shows the new page
        visit("https://a.example/2")
        assertTrue(sheetRow("https://a.example/2"))
    }

    @Test
    fun pagesBrowsedWithNoCurrentTabStayInOneTab() {
        // a browser fragment made with no arguments has no current tab
        val activity = Screens.frag("for_browser", "url" to "https://a.example/")
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment()).commitNow()
        val web = activity.findViewById<WebView>(R.id.webView)!!
        fun visit(url: String) { web.loadUrl(url); shadowOf(web).webViewClient.doUpdateVisitedHistory(web, url, false)
            repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) } }
        visit("https://a.example/1")
        visit("https://b.example/1")
        // both pages were shown in the same tab: the sheet lists one tab, on the last page
        val list = activity.findViewById<View>(R.id.tabsLayout)!!.performClick().let { org.robolectric.shadows.ShadowDialog.getLatestDialog() }.findViewById<RecyclerView>(R.id.recycler)!!
        assertTrue(Screens.waitFor(activity) { list.apply { measure(0, 0); layout(0, 0, 1080, 2000) }.childCount == 1 && "https://b.example/1" in Screens.texts(list.getChildAt(0)) })
    }
}
