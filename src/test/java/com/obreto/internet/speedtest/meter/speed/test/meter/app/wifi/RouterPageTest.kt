/*
 * Builds RouterSettingActivity on the Wi-Fi state from WifiDevice and checks the address its web
 * view loaded. @Config swaps in a plain Application for the app's own, so the theme is set by hand
 * first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi

import android.app.Application
import android.webkit.WebView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.RouterSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterPageTest {
    @Test
    fun routerPageOpensTheGateway() {
        RuntimeEnvironment.getApplication().setTheme(R.style.Theme_App)
        WifiDevice.setUp(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(RouterSettingActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view_router_settings)
        assertEquals("http://127.0.0.1", shadowOf(web).lastLoadedUrl)
    }
}
