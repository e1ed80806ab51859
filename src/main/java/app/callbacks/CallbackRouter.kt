/*
 * Adapts one target object to many unrelated listener interfaces. Each override casts `target` to
 * the type that callback needs and forwards to it or acts on it, so a mismatched target and mode
 * fails with ClassCastException only when the callback fires. Methods shared by several screens
 * branch on `mode`, and the secondary constructors fix the mode for particular target kinds. In
 * modes 13 and 14 the billing callbacks chain: initialisation queries products, and a product
 * result fills the price labels and queries history. An acknowledged purchase then refreshes the
 * selected plan's text.
 */
package app.callbacks

import adviews.AdViewHolder
import android.location.Address
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.mbridge.msdk.out.RewardInfo
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.obreto.internet.speedtest.meter.speed.test.meter.app.HiltApplication
import com.obreto.internet.speedtest.meter.speed.test.meter.app.DaggerAppClass_HiltComponents_SingletonC
import com.obreto.internet.speedtest.meter.speed.test.meter.app.SingletonComponentImpl
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.showThanksDialog
import kotlinx.coroutines.launch
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.NativeAdHost
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ShowThanksDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import app.ads.callbacks2.AdClickListener
import markers.ListTag
import providers.InstanceProvider
import reactive.ActionRunner
import reactive.PairFunction
import reactive.ValueConsumer
import reactive.ValueFunction
import results.ResultCallback
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong

// One instance serves one callback; mode selects which target type and behaviour apply.
class CallbackRouter(@JvmField val target: Any?, @JvmField val mode: Int) :
    MediaViewListener, AdShowCallback, AdClickListener, OnApplyWindowInsetsListener, AdShowListener, ComponentSupplier,
    InstanceProvider, ShowThanksDialog, SubscriptionListener, ResultCallback, RewardItem, ValueConsumer,
    ValueFunction {

    /**
     * The target becomes a new counter starting at zero, with mode 6.
     */
    constructor(hint: io.sentry.hints.e) : this(AtomicLong(0L), 6)
    /**
     * Stores the list itself as the target with mode 7; the tag only selects this overload.
     */
    constructor(items: List<*>, tag: ListTag) : this(items, 7)
    /**
     * Target is a new empty mutable set, mode 0.
     */
    constructor() : this(HashSet<Any>(), 0)
    /**
     * Copies `f1.a` into a new HashMap and wraps it read-only, so later changes to `f1.a` are not
     * seen through this target; mode 5.
     */
    constructor(f1: com.bumptech.glide.f) : this(Collections.unmodifiableMap(HashMap(f1.a)), 5)

    /**
     * Fullscreen, pause, play and volume events are ignored; only completion is forwarded.
     */
    override fun onEnterFullscreen(mediaView: MediaView) {}
    override fun onExitFullscreen(mediaView: MediaView) {}
    override fun onFullscreenBackground(mediaView: MediaView) {}
    override fun onFullscreenForeground(mediaView: MediaView) {}
    override fun onPause(mediaView: MediaView?) {}
    override fun onPlay(mediaView: MediaView?) {}
    override fun onVolumeChange(mediaView: MediaView?, v: Float) {}
    override fun onComplete(mediaView: MediaView) {
        // The target must be a FacebookRtbNativeAd; the safe call makes completion a no-op when
        // its `d` is null.
        val nativeAd = target as FacebookRtbNativeAd
        nativeAd.d?.onVideoComplete()
    }


    override fun apply(o: Any?): Any? {
        // Mode 28 unpacks a two-element array into the PairFunction target. For example, a
        // 3-element array throws "Array of size 2 expected but got 3". Any other mode sorts the
        // list in place with the target comparator and returns that same list.
        if (mode == 28) {
            val objArray = o as Array<Any?>
            if (objArray.size != 2) {
                throw IllegalArgumentException("Array of size 2 expected but got " + objArray.size)
            }
            return (target as PairFunction).apply(objArray[0], objArray[1])
        } else {
            Collections.sort(o as MutableList<Any?>, target as Comparator<Any?>)
            return o
        }
    }


    override fun get(): Any {
        // Each call builds a new Hilt singleton component from the HiltApplication target. The
        // precondition calls throw if the context module was not set on the builder.
        val daggerBuilder = DaggerAppClass_HiltComponents_SingletonC.builder()
        val module = ApplicationContextModule(target as HiltApplication)
        daggerBuilder.applicationContextModule = Preconditions.checkNotNull(module)
        Preconditions.checkBuilderRequirement(daggerBuilder.applicationContextModule, ApplicationContextModule::class.java)
        return SingletonComponentImpl(daggerBuilder.applicationContextModule)
    }

    override fun accept(obj: Any?) {
        (target as ActionRunner).run()
    }


    override fun onAdShowSuccess(ad: MolocoAd) {
        (target as InterstitialAdShowListener?)?.onAdShowSuccess(ad)
    }

    override fun onAdShowFailed(error: MolocoAdError) {
        (target as InterstitialAdShowListener?)?.onAdShowFailed(error)
    }

    override fun onAdClicked(ad: MolocoAd) {
        (target as InterstitialAdShowListener?)?.onAdClicked(ad)
    }

    override fun onAdHidden(ad: MolocoAd) {
        (target as InterstitialAdShowListener?)?.onAdHidden(ad)
    }


    override fun getType(): String {
        // The reward type is the Mintegral reward name, unchanged.
        val rewardInfo = target as RewardInfo
        return rewardInfo.rewardName
    }

    override fun getAmount(): Int {
        // Parsing failures are logged and turn into 0, so "10" gives 10 while "ten" or a null
        // amount gives 0. The cast sits inside the try, so a wrong target type also yields 0.
        return try {
            Integer.parseInt((target as RewardInfo).rewardAmount)
        } catch (e: Exception) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e)
            0
        }
    }


    override fun updatePref(proEnable: Boolean) {
        // Modes 13 and 14 write the flag directly and swallow any exception. Mode 20 and every
        // other mode write it inside the activity's lifecycleScope, so the write is dropped if
        // that scope is already cancelled. Mode 20 sets the new-plan flag; all remaining modes set
        // the old-plan flag.
        when (mode) {
            13 -> {
                val baseActivity: BaseActivity = target as SubscriptionNewActivity
                try {
                    baseActivity.myPref.appSubscribedNew = proEnable
                    KtUtils.configureForPurchase(baseActivity.myPref)
                } catch (e: Exception) {
                }
            }
            14 -> {
                val baseActivity: BaseActivity = target as SubscriptionOldActivity
                try {
                    baseActivity.myPref.appSubscribedOld = proEnable
                    KtUtils.configureForPurchase(baseActivity.myPref)
                } catch (e: Exception) {
                }
            }
            20 -> {
                val baseActivity = target as BaseSubscribeNewActivity
                baseActivity.lifecycleScope.launch {
                    baseActivity.myPref.appSubscribedNew = proEnable
                    KtUtils.configureForPurchase(baseActivity.myPref)
                }
            }
            else -> {
                val baseActivity = target as BaseSubscribeOldActivity
                baseActivity.lifecycleScope.launch {
                    baseActivity.myPref.appSubscribedOld = proEnable
                    KtUtils.configureForPurchase(baseActivity.myPref)
                }
            }
        }
    }

    override fun checkPurchaseStatus(purchase: Purchase) {
        // Only modes 13 and 14 react; all other modes ignore purchases.
        when (mode) {
            13 -> {
                val baseActivity = target as SubscriptionNewActivity
                try {
                    // An acknowledged purchase marks the user subscribed and refreshes the plan
                    // text through the same mode's branch. An unacknowledged one is only sent for
                    // acknowledgement, with no refresh here.
                    if (purchase.isAcknowledged) {
                        baseActivity.subscriptionNewHelper.setSubscribed(purchase)
                        onSubscriptionPurchasedFetched()
                    } else {
                        baseActivity.subscriptionNewHelper.acknowledgedPurchase(purchase)
                    }
                } catch (e: Exception) {
                }
            }
            14 -> {
                val baseActivity = target as SubscriptionOldActivity
                try {
                    if (purchase.isAcknowledged) {
                        baseActivity.subscriptionOldHelper.setSubscribed(purchase)
                        onSubscriptionPurchasedFetched()
                    } else {
                        baseActivity.subscriptionOldHelper.acknowledgedPurchase(purchase)
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
            }
        }
    }

    override fun onQueryProductSuccess(vendorProducts: Map<*, *>?) {
        // The product map is stored before the null/empty check, so an empty result still replaces
        // the previous list. The early return then skips the price labels and the history query.
        when (mode) {
            13 -> {
                val baseActivity = target as SubscriptionNewActivity
                try {
                    baseActivity.productList = vendorProducts
                    if (baseActivity.productList == null || baseActivity.productList!!.isEmpty()) {
                        return
                    }

                    // The second argument is an ISO 8601 period: one week, one month, one year.
                    val weeklyPrice: String = baseActivity.getBillingPrice("weekly_subscription2", "P1W")
                    val monthlyPrice: String = baseActivity.getBillingPrice("monthly1_subscription", "P1M")
                    val yearlyPrice: String = baseActivity.getBillingPrice("yearly_subscription", "P1Y")
                    baseActivity.getBinding().tvWeeklyPrice.text = weeklyPrice
                    baseActivity.getBinding().tvMonthlyPrice.text = monthlyPrice
                    baseActivity.getBinding().tvYearlyPrice.text = yearlyPrice
                    baseActivity.subscriptionNewHelper.querySubscriptionHistory()
                } catch (ignore: Exception) {
                }
            }
            14 -> {
                val baseActivity = target as SubscriptionOldActivity
                try {
                    baseActivity.productList = vendorProducts
                    if (baseActivity.productList == null || baseActivity.productList!!.isEmpty()) {
                        return
                    }

                    // These product ids differ from the mode 13 ones (no "2" or "1" suffix, and a
                    // plural yearly id), so the two screens price different products.
                    val weeklyPrice: String = baseActivity.getBillingPrice("weekly_subscription", "P1W")
                    val monthlyPrice: String = baseActivity.getBillingPrice("monthly_subscription", "P1M")
                    val yearlyPrice: String = baseActivity.getBillingPrice("yearly_subscriptions", "P1Y")
                    baseActivity.getBinding().tvWeeklyPrice.text = weeklyPrice
                    baseActivity.getBinding().tvMonthlyPrice.text = monthlyPrice
                    baseActivity.getBinding().tvYearlyPrice.text = yearlyPrice
                    baseActivity.subscriptionOldHelper.querySubscriptionHistory()
                } catch (ignore: Exception) {
                }
            }
            else -> {
            }
        }
    }

    /**
     * A missing subscription item is ignored in every mode.
     */
    override fun subscriptionItemNotFound() {
    }

    override fun onBillingInitialized() {
        // Modes 13 and 14 start with the product query, with exceptions swallowed. Mode 20 and all
        // other modes skip products and go straight to the history query, with no exception guard.
        when (mode) {
            13 -> {
                try {
                    (target as SubscriptionNewActivity).subscriptionNewHelper.querySubscriptionProducts()
                } catch (ignore: Exception) {
                }
            }
            14 -> {
                try {
                    (target as SubscriptionOldActivity).subscriptionOldHelper.querySubscriptionProducts()
                } catch (ignore: Exception) {
                }
            }
            20 -> {
                (target as BaseSubscribeNewActivity).subscriptionNewHelper.querySubscriptionHistory()
            }
            else -> {
                (target as BaseSubscribeOldActivity).subscriptionOldHelper.querySubscriptionHistory()
            }
        }
    }

    override fun onSubscriptionPurchasedFetched() {
        // Re-renders the text for the currently selected plan position; other modes do nothing.
        when (mode) {
            13 -> {
                val baseActivity = target as SubscriptionNewActivity
                baseActivity.updateText(baseActivity.selectedSubscriptionPosition)
            }
            14 -> {
                val baseActivity = target as SubscriptionOldActivity
                baseActivity.updateText(baseActivity.selectedSubscriptionPosition)
            }
            else -> {
            }
        }
    }



    override fun onAdShowed() {
        // Mode 11 ignores a successful show. Modes 17 and 18 notify an activity or fragment base.
        // Every other mode expects a NativeAdHost target.
        when(mode) {
            11 -> {

            }
            17 -> {
                (target as BaseDortalorActivity).bannerLoadedInChild()
            }
            18 -> {
                (target as BaseDortalorFragment).bannerLoadedInChild()
            }
            else -> {
                (target as NativeAdHost).nativeOrBannerLoaded()
            }
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        when(mode) {
            11 -> {
                // In mode 11 the holder's view must be an IkmWidgetAdView; it is hidden when the
                // ad fails to show.
                val adsView = (target as AdViewHolder).adsView as IkmWidgetAdView
                adsView.makeGone()
            }
            17 -> {
                (target as BaseDortalorActivity).onBannerLoadFailed()
            }
            18 -> {
                (target as BaseDortalorFragment).onBannerLoadFailed()
            }
            else -> {
                (target as NativeAdHost).nativeOrBannerFailed()
            }
        }
    }

    override fun showThanks() {
        // The dialog runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        val baseActivity = target as HomeActivity
        baseActivity.lifecycleScope.launch { baseActivity.showThanksDialog() }
    }

    /**
     * Clicks are ignored.
     */
    override fun onAdClick() {
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets are kept only when the view fits system windows; otherwise null is stored. Mode 3
        // targets an AppBarLayout; every other mode targets a CollapsingToolbarLayout.
        val tempInsets: WindowInsetsCompat?
        when(mode) {
            3 -> {
                var view2 = target as AppBarLayout
                if (view2.fitsSystemWindows) {
                    tempInsets = insets
                } else {
                    tempInsets = null
                }
                // Objects.equals handles null on either side, so relayout happens only when the
                // kept insets actually change.
                if (!Objects.equals(view2.g, tempInsets)) {
                    view2.g = tempInsets
                    // Drawing stays off unless `v` is set and `topInset` is positive; for example,
                    // a topInset of 0 keeps willNotDraw true.
                    view2.setWillNotDraw(
                        !(view2.v != null && view2.topInset > 0)
                    )
                    view2.requestLayout()
                }
                // The app bar branch passes the insets on unchanged.
                return insets
            }
            else -> {
                var view2 = target as CollapsingToolbarLayout
                if (view2.fitsSystemWindows) {
                    tempInsets = insets
                } else {
                    tempInsets = null
                }
                if (!Objects.equals(view2.A, tempInsets)) {
                    view2.A = tempInsets
                    view2.requestLayout()
                }
                // The toolbar branch returns `insets.c()` rather than the original insets.
                return insets.c()
            }
        }
    }

    fun showAddress(address: Address?) {
        val baseActivity = target as FragmentWeathers
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise, so `mContext` must be an Activity.
        baseActivity.mContext.runOnUiThread(
            com.ironsource.sdk.controller.a0_2(15, address, baseActivity)
        )
    }

    fun setCity(city: String) {
        (target as TestFragment).city = city
    }
}
