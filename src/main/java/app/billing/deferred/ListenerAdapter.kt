/*
 * One class implements many unrelated callback interfaces from billing, ad mediation, consent,
 * remote config, player analytics and search, and each override hands its own arguments plus the
 * two stored objects to a static handler. The values in first and second are cast to whatever
 * types the running branch expects, so an instance only works for the callbacks that match how it
 * was built, and a wrong pairing fails with ClassCastException when called. Methods with several
 * branches pick one by id, and the final else of each when takes every id not listed. The
 * single-target callbacks ignore id entirely.
 */
package app.billing.deferred

import android.widget.ImageView
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.MolocoMediationAdapter
import com.explorestack.protobuf.MessageOrBuilder
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import com.dortalor.sdk.ik_sdk.billing.BillingClient2
import com.dortalor.sdk.ik_sdk.billing.CachingCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.ImageViewUpdate
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.SearchCallback
import io.bidmachine.AdRequest
import io.bidmachine.ApiRequest
import io.bidmachine.BidMachine
import io.bidmachine.BidMachineAd
import io.bidmachine.NetworkAdUnit
import io.bidmachine.NetworkConfig
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.r1
import io.bidmachine.utils.lazy.LazyValue
import java.net.URLConnection
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref
import params.AdFormatRequirement
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import app.sdk.dispatch.SdkQueryCall
import app.search.SuggestionState
import reactive.Stream
import functions.Mapper

// id selects which wrapped call each callback forwards to.
class ListenerAdapter(val id: Int, val first: Any, val second: Any) : ProductDetailsResponseListener,
    AcknowledgePurchaseResponseListener, MolocoBidTokenListener, MolocoInitializationListener, ListenerSet.Event<AnalyticsListener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, DefaultTrackSelector.TrackInfo.Factory, Continuation<Any?, Any?>, Mapper, ConsentInformation.OnConsentInfoUpdateFailureListener,
    LazyValue {
    /**
     * Maps a search query to a stream. A non-empty query posts ImageViewUpdate mode 0 and returns
     * LauncherActivity.loadSuggestions. A null or empty query posts mode 1 and returns a single
     * SuggestionState. View updates go through runOnUiThread, so they run on the activity's UI
     * thread whatever thread calls apply.
     */
    override fun apply(p0: Any?): Any? {
        // A null input is accepted and is handled the same way as an empty query below.
        val str = p0 as String?
        val callback = this.first as SearchCallback
        val activity = callback.activity
        val imageView = this.second as ImageView
        // For example "ab" takes the suggestion path, while "" and null fall through to the state
        // path.
        if (str != null && !str.isEmpty()) {
            activity.runOnUiThread(ImageViewUpdate(imageView, 0))
            return LauncherActivity.loadSuggestions(activity, str)
        }
        activity.runOnUiThread(ImageViewUpdate(imageView, 1))
        // The emitted state carries str unchanged, so it may hold null or an empty string.
        return Stream.just<Any>(SuggestionState(str))
    }

    /**
     * Builds the track info list for one group. Id 15 calls DefaultTrackSelector.b with an
     * IntArray from second, and any other id calls e with a String from second. Both pass the
     * parameters from first and p0, p1 and p2 through unchanged.
     */
    override fun create(p0: Int, p1: TrackGroup, p2: IntArray): List<*> {
        return when (id) {
            15 -> DefaultTrackSelector.b(this.first as DefaultTrackSelector.Parameters, this.second as IntArray, p0, p1, p2)
            else -> DefaultTrackSelector.e(this.first as DefaultTrackSelector.Parameters, this.second as String, p0, p1, p2)
        }
    }

    /**
     * Computes the lazy value on demand from the two stored objects. Ids 22 to 28 each pick a
     * BidMachine-side helper with its own argument types, and any other id runs GAMLoader.e with a
     * network ad unit and an internal GAM ad.
     */
    override fun get(): Any? {
        return when (id) {
            // second must be a boxed Double here; a boxed Int would fail the cast.
            22 -> AdRequest.a(this.first as String, this.second as Double)
            23 -> {
                val value = this.second as String
                AdRequest.d(this.first as NetworkConfig, value)
            }
            24 -> {
                // second is cast to the outer f type while first is its nested c_2, and the call
                // takes them in that order.
                val value1 = this.second as io.bidmachine.f
                io.bidmachine.f.c_2.g(this.first as io.bidmachine.f.c_2, value1)
            }
            25 -> ApiRequest.a(this.first as Throwable, this.second as URLConnection)
            26 -> BidMachine.b(this.first as String, this.second as List<*>)
            27 -> BidMachineAd.a(this.first as BidMachineAd, this.second as String)
            28 -> r1.a(this.first as String, this.second as MessageOrBuilder)
            else -> GAMLoader.e(this.first as NetworkAdUnit, this.second as InternalGAMAd)
        }
    }

    /**
     * Delivers one event to a single analytics listener. first is always the event time, and
     * second is the payload, whose type depends on id. Ids not listed, such as 6 or 14, reach the
     * video size branch.
     */
    override fun invoke(p0: AnalyticsListener) {
        when (id) {
            4 -> DefaultAnalyticsCollector.z(this.first as AnalyticsListener.EventTime, this.second as AudioAttributes, p0)
            5 -> DefaultAnalyticsCollector.Z(this.first as AnalyticsListener.EventTime, this.second as PlaybackParameters, p0)
            7 -> DefaultAnalyticsCollector.c0(this.first as AnalyticsListener.EventTime, this.second as CueGroup, p0)
            8 -> DefaultAnalyticsCollector.D(this.first as AnalyticsListener.EventTime, this.second as Player.Commands, p0)
            9 -> DefaultAnalyticsCollector.n(this.first as AnalyticsListener.EventTime, this.second as TrackSelectionParameters, p0)
            10 -> DefaultAnalyticsCollector.g0(this.first as AnalyticsListener.EventTime, this.second as MutableList<*>, p0)
            11 -> DefaultAnalyticsCollector.T(this.first as AnalyticsListener.EventTime, this.second as Tracks, p0)
            12 -> DefaultAnalyticsCollector.F(this.first as AnalyticsListener.EventTime, this.second as DeviceInfo, p0)
            13 -> DefaultAnalyticsCollector.X(this.first as AnalyticsListener.EventTime, this.second as Metadata, p0)
            else -> DefaultAnalyticsCollector.M(this.first as AnalyticsListener.EventTime, this.second as VideoSize, p0)
        }
    }

    /**
     * Forwards the acknowledge result to BillingClient2 together with the client and the purchase
     * held in first and second.
     */
    override fun onAcknowledgePurchaseResponse(p0: BillingResult) {
        BillingClient2.handleAcknowledgeResult(this.first as BillingClient2, this.second as Purchase, p0)
    }

    /**
     * Passes the bid token, which may be null, and the optional error type to the adapter's
     * handler, along with the MAX signal collection listener held in second.
     */
    override fun onBidTokenResult(p0: String?, p1: MolocoAdError.ErrorType?) {
        MolocoMediationAdapter.g(this.first as MolocoMediationAdapter, this.second as MaxSignalCollectionListener, p0, p1)
    }

    /**
     * Treats a consent info update failure as meaning the CMP form is not needed. It logs, tracks
     * a cmp_track event with action no_need, sets the shared flag in first to true, and then calls
     * the pending callback in second with true.
     */
    override fun onConsentInfoUpdateFailure(p0: FormError) {
        AdsManager.instance.showLogSdk("requestCMPForm", SdkQueryCall(8))
        AdTracker.logEvent("cmp_track", AdFormatRequirement("action", "no_need"))
        (this.first as Ref.BooleanRef).element = true

        // second is a shared holder for a one-shot callback. Clearing it after the call means a
        // repeated failure finds null and skips the call, so the callback runs at most once
        // through this holder.
        val ref = this.second as Ref.ObjectRef<Any?>
        // If the holder is already null, nothing is called and only the logging and the flag take
        // effect.
        val booleanCallback = ref.element as Function1<Any?, Any?>?
        if (booleanCallback != null) {
            booleanCallback.invoke(true)
        }
        ref.element = null
    }

    /**
     * Forwards the Moloco init status to the adapter's handler with the completion listener held
     * in second.
     */
    override fun onMolocoInitializationStatus(p0: MolocoInitStatus) {
        MolocoMediationAdapter.f(this.first as MolocoMediationAdapter, this.second as MaxAdapter.OnCompletionListener, p0)
    }

    /**
     * Forwards the product details result and list to BillingClient2 with the caching callback
     * held in second.
     */
    override fun onProductDetailsResponse(p0: BillingResult, p1: MutableList<ProductDetails>) {
        BillingClient2.handleProductDetails(this.first as BillingClient2, this.second as CachingCallback, p0, p1)
    }

    /**
     * Task continuation. Id 17 hands a Date to ConfigFetchHandler.c, id 18 hands a HashMap to d,
     * and any other id gives ConfigRealtimeHttpClient.a a second task plus the finished p0. The
     * returned value becomes the result of the continued task.
     */
    override fun then(p0: Task<Any?>): Any? {
        return when (id) {
            17 -> ConfigFetchHandler.c(this.first as ConfigFetchHandler, this.second as Date, p0)
            18 -> ConfigFetchHandler.d(this.first as ConfigFetchHandler, this.second as HashMap<*, *>, p0)
            else -> ConfigRealtimeHttpClient.a(this.first as ConfigRealtimeHttpClient, this.second as Task<*>, p0)
        }
    }

    /**
     * Runs after a listener set iteration with the accumulated event flags, and passes the
     * collector and player from first and second along.
     */
    override fun invoke(p0: AnalyticsListener, p1: FlagSet) {
        DefaultAnalyticsCollector.W(this.first as DefaultAnalyticsCollector, this.second as Player, p0, p1)
    }
}
