/*
 * Handles an interstitial's show events for IkmInterAdActivity. A failed show loads the widget ad
 * into adLayout with an InterAdShowCallback, while a shown or dismissed ad finishes the activity.
 * Only a dismiss also notifies and clears the activity's static adListener and cancels its
 * countdown timer.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.widget.TextView
import app.ads.callbacks2.AdsShowListener
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

 /**
  * Show callbacks for the interstitial; on failure it swaps to the native widget ad inside the
  * same activity.
  */
 class InterAdFallbackListener(
  val activity: IkmInterAdActivity,
  val adLayout: IkmWALF?,
  val widgetAdView: IkmWidgetAdView?,
  val countdownText: TextView?
 ) : AdsShowListener {
  /**
   * A timeout does nothing here: the activity is neither finished nor given the widget fallback.
   */
  override fun onAdsShowTimeout() {
  }

  override fun onAdsShowFail(error: IKAdError) {
    // countdownText must be non-null here, even when no widget ad gets loaded.
    val textView = countdownText!!
    // Nothing loads unless both adLayout and widgetAdView are present; otherwise the activity
    // stays open with no ad.
    adLayout?.let { layout ->
      widgetAdView?.let { adView ->
        adView.loadAd(
          layout,
          "ik_native_ct_it", InterAdShowCallback(activity, textView))
      }
    }
  }

  override fun onAdsShowed() {
    // keepListener is true while the ad is on screen and is cleared again in onAdsDismiss.
    this.activity.keepListener = true
    this.activity.finish()

  }

  override fun onAdsDismiss() {
    this.activity.keepListener = false
    this.activity.finish()
    // The shared listener is told once and then cleared, so a later dismiss cannot call it again.
    IkmInterAdActivity.adListener?.onAdDismiss()
    IkmInterAdActivity.adListener = null
    activity.countDownTimer?.cancel()
  }

}
