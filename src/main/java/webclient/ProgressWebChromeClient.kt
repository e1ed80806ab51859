package webclient

import android.webkit.WebChromeClient
import android.webkit.WebView

/** Reports page-load progress to the browser's bar: 0..99 while loading, -1 once the page has loaded. */
class ProgressWebChromeClient(private val onProgress: (Int) -> Unit) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // 100 and above map to -1; repeated 100s repeat -1.
        onProgress(if (newProgress >= 100) -1 else newProgress)
    }
}
