/*
 * Waits for the interstitial to load under a timeout taken from the "ik_native_ct_op" detail. If
 * it loads in time, it is shown through AdManager on the top activity. Otherwise the widget ad is
 * loaded into the given layout.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads5.AdShowCallback
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.init.AppForegroundManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

 // Shows the interstitial when it loads in time, otherwise falls back to the native widget.
 suspend fun showInterAd(activity: IkmInterAdActivity, adLayout: IkmWALF?, widgetAdView: IkmWidgetAdView?, countdownText: TextView?) {
    val continuation = CompletableDeferred<Boolean>()

    val interDetail = AdDataRepository.findCustomNclDetail("ik_native_ct_op")
    // With no stored detail the wait is 4000 ms; a timeout yields null, which counts as not
    // loaded.
    val loaded = withTimeoutOrNull(interDetail?.timeOutLoad ?: 4000L) {
      awaitInit(continuation)
    } ?: false
    if (loaded) {
      val observerHolder = activity.adHolder.value
      val topActivity = AppForegroundManager.getTopActivity()
      val listener = InterAdFallbackListener(activity, adLayout, widgetAdView, countdownText)
      val key = UUID.randomUUID().toString()
      // The listener is stored under a random key, then read back by that key and wrapped in the
      // show callback, so the holder's map owns it while the ad is shown.
      observerHolder.showListeners[key] = listener
      val callback = observerHolder.showListeners.getValue(key)
      val nActivity = WeakReference(topActivity).get()
      AdManager.show(nActivity, "ik_native_ct_it", AdShowCallback(callback), true, observerHolder.displayCallback)
    } else {
      // On this path the countdown view must be non-null, or the !! throws.
      val textView = countdownText!!
      // Nothing loads unless both the layout and the widget view are present.
      adLayout?.let { layout ->
        widgetAdView?.let { adView ->
          adView.loadAd(
            layout,
             "ik_native_ct_it",
            InterAdShowCallback(activity, textView)
          )
        }
      }

    }
  }
