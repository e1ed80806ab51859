package ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.splash.LifecycleObserverRelease
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The splash screen's ad (SpActivity holds one): tied to the screen's lifecycle through the SDK's
 * LifecycleObserverRelease; the first ad itself is loaded and shown by SplashAdManager.showSplash
 * (SplashAdCoroutine, right after this), whose result moves the splash on.
 */
class SplashAd {
    suspend fun showAdView(lifecycle: Lifecycle, activity: Activity) {
        // Lifecycle observers must be added on the main thread, hence the switch.
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(LifecycleObserverRelease(this@SplashAd, lifecycle))
        }
        // Only logs; no ad is loaded or shown here.
        AdsManager.showLogSdk("showAdView") { "${activity.javaClass.simpleName}: first ad through SplashAdManager" }
    }
}
