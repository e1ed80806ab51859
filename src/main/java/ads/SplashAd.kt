package ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.splash.LifecycleObserverRelease
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The splash screen's ad (SpActivity holds one): tied to the screen's lifecycle through the SDK's
 * LifecycleObserverRelease; no ad network answers here, so nothing is shown and the splash's own
 * interstitial callback moves on.
 */
class SplashAd {
    suspend fun showAdView(lifecycle: Lifecycle, activity: Activity) {
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(LifecycleObserverRelease(this@SplashAd, lifecycle))
        }
        AdsManager.showLogSdk("showAdView") { "${activity.javaClass.simpleName}: no ad to show" }
    }
}
