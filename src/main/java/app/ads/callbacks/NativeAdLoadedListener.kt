/*
 * Passes a loaded native ad, together with the captured target, to one of four loader handlers,
 * chosen by kind.
 */
package app.ads.callbacks

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.sdk.ik_sdk.ads3.AdManagerNativeLoader
import com.dortalor.sdk.ik_sdk.ads3.AdManagerLoader3
import com.dortalor.sdk.ik_sdk.ads7.LoadAdCoroutine
import com.dortalor.sdk.ik_sdk.ads7.NativeLoadJob
import kotlin.jvm.internal.d0_2

/** Hands a loaded native ad to the loader selected by [kind]. */
class NativeAdLoadedListener(val target : d0_2?, val kind : Int) : com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener{
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Kinds 0, 1 and 2 each choose one handler, and every other value goes to NativeLoadJob.
        // target is passed through unchanged and may be null.
        when (kind) {
            0 -> {
                AdManagerNativeLoader.deliverNativeAd(target, nativeAd)
            }
            1 ->{
                AdManagerLoader3.deliverNativeAd(target, nativeAd)
            }
            2 -> {
                LoadAdCoroutine.onNativeAdLoaded(target, nativeAd)
            }
            else -> {
                NativeLoadJob.deliverNativeAd(target, nativeAd)
            }
        }
    }
}
