/*
 * Records browsing history for a WebView. Each history update stores the URL in the shared
 * urlState holder and reconfigures the WebView through WebViewSettings. Except on reloads, it also
 * builds an AppBrowserHistoryTable row and passes it to historyCallback. Only http and https links
 * are allowed to load.
 */
package browser.history

import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import helpers.WebViewSettings
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable
import java.net.URL
import kotlin.jvm.internal.Ref

class HistoryWebViewClient(
    @JvmField val urlState: Ref.ObjectRef<String>,
    @JvmField val webView: WebView,
    @JvmField val historyCallback: (AppBrowserHistoryTable) -> Unit
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        val urlTemp=url?:""
        // This is written first so the caller holding urlState sees the latest URL; a null url is
        // stored as an empty string.
        urlState.element = urlTemp
        val tiktokVid = urlState.element.contains("tiktok.com") && urlState.element.contains("/@")
        WebViewSettings.configure(webView, tiktokVid)
        if (!isReload){
            val data=System.currentTimeMillis()
            val title=view?.title?.let {
                // Appends .com unless the title already ends with it, so "News" becomes
                // "News.com"; a null title becomes an empty string.
                val t=if (!it.endsWith(".com"))"$it.com" else it
                t
            } ?: ""
            val uri = try {
                val url = urlState.element.toString()
                val urlConnection = URL(url)
                val host = urlConnection.host
                host
            } catch (e: Exception) {
                "google.com"
            }
            val entity = AppBrowserHistoryTable(
                title = title,
                domainName = uri,
                url = url?:"",
                dateTime = data
            )
            historyCallback.invoke(entity)
        }
        Log.d("doUpdateVisitedHistory", "doUpdateVisitedHistory: $url ")
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        Log.d("onLoadResource", "onLoadResource: url ${url ?: ""}")
        super.onLoadResource(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true cancels the load, so schemes such as mailto: are dropped; http and https
        // return false and load here.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return true
        }
        return false
    }


}
