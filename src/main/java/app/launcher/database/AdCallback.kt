/*
 * Routes many unrelated ad-SDK and launcher callbacks through one class. The integer kind, fixed
 * by the constructor, decides what the untyped target and delegate fields hold. Each constructor
 * stores its collaborators in those two fields, and each method casts them back to the types its
 * kind expects, so calling a method on an instance built for another kind throws
 * ClassCastException. Several methods only forward to target or delegate, while onAdShowed and
 * onAdShowFail branch on kind to update a view and a screen's adShown flag. The companion object
 * holds a lazily created shared instance, bid-token request helpers and an animated-image decoder.
 */
package app.launcher.database

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.widget.GridLayout
import androidx.lifecycle.Lifecycle
import bf.g0_2
import kotlinx.coroutines.Dispatchers
import com.google.protobuf.InvalidProtocolBufferException
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.e1_2
import com.moloco.sdk.internal.publisher.g1
import com.moloco.sdk.internal.publisher.v0_2
import com.moloco.sdk.internal.s_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.k
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.l_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdsLayoutBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import ef.k1_2
import ef.m1_2
import ef.t0_2
import executor.AppExecutors
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.net.UnknownHostException
import java.text.NumberFormat
import urlencode.u_2
import urlencode.w_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import panel.AdBoxPanel
import panel.AdCardPanel
import panel.AdFramePanel
import panel.AdSlotPanel
import panel.AdStripPanel
import screen.AdScreen
import app.ads.callbacks2.p_2

/**
 * Implements several callback interfaces at once, but only the methods matching the instance's
 * kind can run, since the others cast target or delegate to types that kind never stores.
 */
class AdCallback : c8.g, p_2, e1_2, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g, t_2 {

    // Selects which of the behaviours below this instance provides.
    @JvmField
    val kind: Int

    /**
     * Main collaborator, typed by kind: AppExecutors for kind 0, a Lifecycle for 27, an m1_2 for
     * 26, a two-slot NumberFormat array for 3, and a Rect when the one-argument constructor gets
     * any kind other than 3.
     */
    @JvmField
    val target: Any?

    @JvmField
    var delegate: Any? = null

    private fun resetStateA() {
    }

    private fun resetStateB() {
    }

    private fun resetStateC() {
    }

    private fun resetStateD() {
    }

    private fun resetStateE() {
    }

    private fun resetStateF() {
    }

    private fun resetStateG() {
    }

    private fun resetStateH() {
    }

    private fun resetStateI() {
    }

    private fun resetStateJ() {
    }

    private fun resetStateK() {
    }

    private fun resetStateL() {
    }

    companion object {
        /**
         * Volatile so that a thread reading a non-null value in getInstance's unlocked check also
         * sees the fields set by the constructor.
         */
        @Volatile
        @JvmField
        var instance: AdCallback? = null

        /**
         * Serializes a freshly built default message each time; requestBidToken sends these bytes
         * as its request body on every call.
         */
        @JvmStatic
        fun emptyBidRequestBytes(): ByteArray {
            return (com.moloco.sdk.c_2.b().build() as com.moloco.sdk.c_2).toByteArray()
        }

        /**
         * Decodes with ImageDecoder using settings built from the requested size and format, and
         * accepts only an AnimatedImageDrawable. A source that decodes to any other drawable, such
         * as a still image, makes the call throw IOException, as can ImageDecoder itself.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(source: ImageDecoder.Source, imageWidth: Int, imageHeight: Int, decodeFormat: q0.h): a1.c_2 {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, y0.b_2(imageWidth, imageHeight, decodeFormat))
            if (drawable !is AnimatedImageDrawable) {
                val errorMsg = "Received unexpected drawable type for animated image, failing: $drawable"
                throw IOException(errorMsg)
            }
            return a1.c_2(drawable, 1)
        }

        /**
         * Returns the shared kind-0 instance, creating it on the first call. The context given on
         * that first call is kept as delegate, and the contexts passed on later calls are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context?): AdCallback {
            if (instance == null) {
                synchronized(AdCallback::class.java) {
                    // Second check inside the lock: two threads that both saw null in the first
                    // check would otherwise each build an instance, and one would overwrite the
                    // other.
                    if (instance == null) {
                        instance = AdCallback(context)
                    }
                }
            }
            // Not null here, because either the first check found an instance or the locked block
            // just assigned one.
            return instance!!
        }

        /**
         * Sends the serialized empty bid request to url with the client held in api.target, so api
         * should come from the kind-20 constructor. Request-side failures return a z_2 wrapping an
         * n_2 with code -1. A response with status w_2.c is parsed into an a0_2 holding the token
         * data, while parse failures and other statuses return a z_2 with the matching code.
         */
        @JvmStatic
        @OptIn(ExperimentalStdlibApi::class)
        suspend fun requestBidToken(api: AdCallback, url: String): Any {
            val response: hc.c_2
            try {
                // The cast sits inside the try, so a null or wrong-typed target is reported as the
                // unknown-exception failure rather than thrown.
                val httpClient = api.target as yb.c_2
                val builder = gc.d_2()
                cg.d_2.B(builder, url)
                cg.d_2.s(builder, com.moloco.sdk.internal.services.bidtoken.c_2(api, 0))
                val contentType = kc.d_2.b
                val contentTypeValue = contentType.toString()
                val headers = builder.c
                // The content type is applied through headers.r and then written again by hand;
                // clearing the Content-Type list before adding leaves exactly one value, whatever
                // was stored before.
                headers.r(contentTypeValue)
                val contentTypeValues = headers.j("Content-Type")
                contentTypeValues.clear()
                contentTypeValues.add(contentTypeValue)
                builder.d = emptyBidRequestBytes()
                val requestBodyType = typeOf<ByteArray>()
                // Records ByteArray as the body's type, which Ktor uses to decide how the body is
                // sent.
                builder.b(io.ktor.util.reflect.typeInfoImpl(requestBodyType.javaType, ByteArray::class, requestBodyType))
                // Request timeout of 2800 ms.
                ec.c1.b(builder, com.moloco.sdk.acm.http.h(2800L, 1))
                builder.c(u_2.c)
                // Sending suspends here. Exceptions from any step in the try are matched against
                // the catch clauses in order, so the timeout and unknown-host types must stay
                // ahead of the general Exception clause.
                response = hc.k(builder, httpClient).c()
            } catch (e: HttpRequestTimeoutException) {
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return com.moloco.sdk.internal.z_2(
                    com.moloco.sdk.internal.n_2("bidtoken request failed due to timeout", -1)
                )
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return com.moloco.sdk.internal.z_2(
                    com.moloco.sdk.internal.n_2("bidtoken request failed due to not being able to connect to host", -1)
                )
            } catch (e: Exception) {
                // Catches every other exception from building or sending the request and also
                // reports code -1, so request-side errors reach the caller as a result instead of
                // an exception.
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return com.moloco.sdk.internal.z_2(
                    com.moloco.sdk.internal.n_2("bidtoken request failed due to unknown exception", -1)
                )
            }
            // Only a status equal to w_2.c has its body parsed; any other status skips to the
            // final return, which passes that status's code a along with a generic message.
            if (response.g() == w_2.c) {
                try {
                    val call = response.c()
                    val responseBodyType = typeOf<ByteArray>()
                    // The body is read as raw bytes. Only InvalidProtocolBufferException is caught
                    // below, so other exceptions raised while reading the body propagate to the
                    // caller.
                    val body = call.a(io.ktor.util.reflect.typeInfoImpl(responseBodyType.javaType, ByteArray::class, responseBodyType)) as ByteArray
                    val bidResponse = com.moloco.sdk.g.f(body)
                    val bidToken = bidResponse.b()
                    val pk = bidResponse.d()
                    // The a0_2 carries the token from b() and the value from d(). Its third part
                    // is built from c().c() when e() is true and is the fixed d_2.a otherwise.
                    return com.moloco.sdk.internal.a0_2(
                        com.moloco.sdk.internal.services.bidtoken.k(
                            bidToken,
                            pk,
                            if (bidResponse.e()) {
                                com.moloco.sdk.internal.services.bidtoken.e(bidResponse.c().c())
                            } else {
                                com.moloco.sdk.internal.services.bidtoken.d_2.a
                            }
                        )
                    )
                } catch (e: InvalidProtocolBufferException) {
                    // A malformed body becomes a failure carrying code w_2.j.a instead of -1, with
                    // the parser's exception text in the message.
                    return com.moloco.sdk.internal.z_2(
                        com.moloco.sdk.internal.n_2("Bidtoken parsing failed. Reason: $e", w_2.j.a)
                    )
                }
            }
            return com.moloco.sdk.internal.z_2(
                com.moloco.sdk.internal.n_2("bidtoken request failed", response.g().a)
            )
        }
    }

    /**
     * Stores kind, target and delegate as given. No other constructor sets kinds 4 to 13, 21 or
     * 28, so this is the only way to build instances for onAdShowed, onAdShowFail and the banner
     * branch of f.
     */
    constructor(kind: Int, target: Any?, delegate: Any?) {
        this.kind = kind
        this.target = target
        this.delegate = delegate
    }

    /**
     * Kind 27: delegate is a player built from the two readers and registered at once as an
     * observer of lifecycle. It stays registered until destroy() removes it.
     */
    constructor(lifecycle: Lifecycle, leftImageReader: com.moloco.sdk.internal.publisher.nativead.e, rightImageReader: com.moloco.sdk.internal.publisher.nativead.e) {
        kind = 27
        target = lifecycle
        delegate = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(leftImageReader, rightImageReader)
            .also { lifecycle.addObserver(it) }
    }

    /**
     * Kind 0, as built by getInstance; populateGrid and sendClickUrl cast target to AppExecutors
     * and so work only on this kind.
     */
    constructor(rootContext: Context?) {
        kind = 0
        delegate = rootContext
        target = AppExecutors.shared
    }

    /**
     * Kind 26: at construction ef.z0_2.r is called in externalScope with an n_2 built from
     * adPlayer and a new error reporter. Delegate gets the value that l() falls back to while
     * adPlayer's value is null.
     */
    constructor(adPlayer: m1_2, externalScope: gf.e) {
        kind = 26
        target = adPlayer
        val vastErrorReporter = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2(2, null)
        ef.z0_2.r(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n_2(adPlayer, vastErrorReporter, 3),
            externalScope,
            ef.c1.a,
            null
        )
        delegate = ef.z0_2.b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e.a)
    }

    /**
     * Kind 20: target receives the yb.c_2 that requestBidToken casts and uses as its client, and
     * delegate receives the f value.
     */
    constructor(
        playbackPosition: yb.c_2?,
        bidTokenSource: com.moloco.sdk.internal.services.bidtoken.j?,
        endCardExpired: com.moloco.sdk.internal.services.bidtoken.f?
    ) {
        kind = 20
        target = playbackPosition
        delegate = endCardExpired
    }

    constructor(clickThroughUrl: String, clickTrackingUrls: List<String>) {
        kind = 25
        target = clickThroughUrl
        delegate = clickTrackingUrls
    }

    constructor(
        timeProviderService: com.moloco.sdk.internal.services.d_2,
        httpClient: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.b_2
    ) {
        kind = 15
        target = timeProviderService
        delegate = httpClient
    }

    /**
     * Kind 17 and the kind-16 constructor below both build delegate with nativead.l_2.d from the
     * listener and services. onAdClicked, onAdHidden, onAdShowSuccess and b forward to that
     * delegate cast as g1. The two differ in their privacy provider types: v0_2 here, Function0 in
     * kind 16.
     */
    constructor(
        adShowListener: AdShowListener,
        featureCheck: com.moloco.sdk.internal.services.i?,
        eventCreator: com.moloco.sdk.internal.services.events.c_2?,
        privacyTcf: v0_2?,
        privacyCaCpra: v0_2?,
        adFormatType: AdFormatType
    ) {
        kind = 17
        target = adShowListener
        delegate = com.moloco.sdk.internal.publisher.nativead.l_2.d(
            adShowListener, featureCheck, eventCreator, privacyTcf, privacyCaCpra, adFormatType
        )
    }

    constructor(
        bannerAdShowListener: BannerAdShowListener?,
        appLifecycleTrackerService: com.moloco.sdk.internal.services.i,
        customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
        privacyTcf: Function0<*>?,
        privacyCaCpra: Function0<*>?,
        adType: AdFormatType
    ) {
        val checkedBannerAdShowListener = bannerAdShowListener
        kind = 16
        target = checkedBannerAdShowListener
        delegate = com.moloco.sdk.internal.publisher.nativead.l_2.d(
            checkedBannerAdShowListener, appLifecycleTrackerService, customUserEventBuilderService,
            privacyTcf, privacyCaCpra, adType
        )
    }

    /**
     * Kind 3 gets an empty two-slot formatter cache for k() and leaves delegate null until o()
     * supplies it; every other kind gets two new Rects. k() reads delegate the first time each
     * slot is filled, so o() must be called before that.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = arrayOfNulls<NumberFormat>(2)
            else -> {
                target = Rect()
                delegate = Rect()
            }
        }
    }

    /**
     * Returns at once without error when either argument is null. Otherwise it queues a
     * PopulateGridTask on the shared executor, so the grid is filled after this call returns; it
     * works only on a kind-0 instance.
     */
    fun populateGrid(apps: List<*>?, llAppsGrid: GridLayout?) {
        if (apps == null || llAppsGrid == null) return
        (target as AppExecutors).executor.execute(PopulateGridTask(this, 0, apps, llAppsGrid))
    }

    /**
     * Needs delegate to be an error.b_2, which receives both failure reports, tagged with mtid or
     * UNKNOWN_MTID. A missing or unloaded icon never throws: the input is returned unchanged when
     * the icon URI is absent or the load result is not a media.j. Otherwise the result is a copy
     * whose first field is the cached file's absolute path.
     */
    suspend fun precacheDec(dec: z0_2, mtid: String?): z0_2 {
        val appIconUri = dec.a
        if (appIconUri == null) {
            (delegate as com.moloco.sdk.internal.error.b_2).a(
                "DEC_LOADED_WITH_NO_APP_ICON",
                if (mtid != null) com.moloco.sdk.internal.error.a_2(mtid)
                else com.moloco.sdk.internal.error.a_2("UNKNOWN_MTID")
            )
            MolocoLogger.debug("DECLoaderImpl", "can't precache DEC: appIconUri is null")
            return dec
        }
        val mediaCache = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.r_2
        // The icon is fetched through the media cache held in target, running in the Dispatchers.IO
        // context.
        val result = g0_2.M(
            Dispatchers.IO,
            l_2(appIconUri, mediaCache, null) as suspend Any?.() -> Any?
        ) as k
        // Only a media.j result counts as loaded; its file path replaces the icon URI, and the
        // other six fields are copied unchanged.
        if (result is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j) {
            val absolutePath = result.a.absolutePath
            return z0_2(absolutePath, dec.b, dec.c, dec.d, dec.e, dec.f, dec.g)
        }
        (delegate as com.moloco.sdk.internal.error.b_2).a(
            "DEC_FAILED_TO_LOAD",
            if (mtid != null) com.moloco.sdk.internal.error.a_2(mtid)
            else com.moloco.sdk.internal.error.a_2("UNKNOWN_MTID")
        )
        MolocoLogger.debug("DECLoaderImpl", "dec loading error: $result: `Not found` for $appIconUri")
        return dec
    }

    /**
     * Forwards to target with a safe call, so a null target makes this a no-op, unlike the
     * overload taking c_2 below.
     */
    override fun a() {
        (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?)?.a()
    }

    override fun b(internalError: s_2) {
        (delegate as g1).b(internalError)
    }

    /**
     * Meant for kind 27: undoes the observer registration made in its constructor.
     */
    override fun destroy() {
        (target as Lifecycle).removeObserver(
            delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2
        )
    }

    /**
     * The argument is not read; the reported error comes from the creative type. Kind 21 reads the
     * type from a z_2 in delegate and reports banner timeout errors, and every other kind reads it
     * from an i0_2 and reports fullscreen ones. For example, kind 21 with an MRAID creative sends
     * MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR to target. A null type only logs, and a type
     * other than the three listed reports nothing.
     */
    override fun f(adType: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2?) {
        when (kind) {
            21 -> {
                val renderer = delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2
                val creativeType = renderer.creativeType
                if (creativeType != null) {
                    val listener = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2
                    when (creativeType) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2.VAST ->
                            listener.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2.MRAID ->
                            listener.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2.STATIC ->
                            listener.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        else -> Unit
                    }
                } else {
                    // Logged under the renderer's own tag l, while the fullscreen branch uses a
                    // fixed tag.
                    MolocoLogger.error(renderer.l, "creativeType is null")
                }
            }
            else -> {
                val creativeType = (delegate as i0_2).f
                if (creativeType != null) {
                    val listener = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2
                    when (creativeType) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2.VAST ->
                            listener.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2.MRAID ->
                            listener.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2.STATIC ->
                            listener.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                        else -> Unit
                    }
                } else {
                    MolocoLogger.error("AggregatedFullscreenAd", "creativeType is null")
                }
            }
        }
    }

    /**
     * Formats price with one of two cached formatters: slot 1 when defaultValue is true, slot 0
     * otherwise. The first call for a slot creates a default-locale number formatter and sets its
     * maximum fraction digits from a range read from delegate: below 0.1 gives 6, below 1 gives 4,
     * below 20 gives 3, below 100 gives 1, else 0. Later calls reuse that formatter even if
     * delegate changes.
     */
    override fun k(price: Double, defaultValue: Boolean): String {
        if ((target as Array<NumberFormat?>)[if (defaultValue) 1 else 0] == null) {
            (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0] = NumberFormat.getNumberInstance()
            val costForDisplay = if (defaultValue) (delegate as c8.n_2).a(false) else (delegate as c8.n_2).e.c
            // The range is the first value minus the second, both taken from delegate. Bounds are
            // strict, so a range of exactly 0.1 gets 4 digits, and a negative range gets 6. With a
            // range of 5, 3 digits apply, so 12.3456 formats as 12.346 in an English locale.
            val priceRange = costForDisplay - if (defaultValue) (delegate as c8.n_2).b(false) else (delegate as c8.n_2).e.d
            when {
                priceRange < 0.1 -> (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0]!!.maximumFractionDigits = 6
                priceRange < 1.0 -> (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0]!!.maximumFractionDigits = 4
                priceRange < 20.0 -> (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0]!!.maximumFractionDigits = 3
                priceRange < 100.0 -> (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0]!!.maximumFractionDigits = 1
                else -> (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0]!!.maximumFractionDigits = 0
            }
        }
        return (target as Array<NumberFormat?>)[if (defaultValue) 1 else 0]!!.format(price)
    }

    /**
     * Meant for kind 26: picks the value to expose from whichever d0_2 subtype adPlayer currently
     * holds. While it holds null, the delegate set at construction is used; a subtype not listed
     * throws NoWhenBranchMatchedException.
     */
    override fun l(): k1_2 {
        val resource = (target as m1_2).value as d0_2?
        return when (resource) {
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2 -> resource.a.f.d as t0_2
            is a0_2 -> resource.a.d.d as t0_2
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b0_2 -> resource.a.v.f as m1_2
            is c0_2 -> resource.a.d.d as t0_2
            null -> delegate as m1_2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Replaces delegate outright. For kind 3 this is what k() reads, but only when a formatter
     * slot is first filled; slots already created keep their fraction digits.
     */
    override fun o(callback: c8.n_2?) {
        delegate = callback
    }

    override fun onAdClick() {
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (delegate as g1).onAdClicked(molocoAd)
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (delegate as g1).onAdHidden(molocoAd)
    }

    /**
     * Kinds pair up per screen type: 4 and 5 for AdScreen, 6 and 7 AdCardPanel, 8 and 9
     * AdBoxPanel, 10 and 11 AdFramePanel, 12 and 13 AdStripPanel. In each pair the even kind
     * targets an AdsLayoutBinding and the odd kind an IkmWidgetAdView. In the widget branches the
     * widget is hidden and adShown is cleared.
     */
    override fun onAdShowFail(error: IKAdError) {
        when (kind) {
            4 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdScreen).adShown = true
            }
            5 -> {
                (target as IkmWidgetAdView).makeGone()
                (delegate as AdScreen).adShown = false
            }
            6 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdCardPanel).adShown = true
            }
            7 -> {
                (target as IkmWidgetAdView).makeGone()
                (delegate as AdCardPanel).adShown = false
            }
            8 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdBoxPanel).adShown = true
            }
            9 -> {
                (target as IkmWidgetAdView).makeGone()
                (delegate as AdBoxPanel).adShown = false
            }
            10 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdFramePanel).adShown = true
            }
            11 -> {
                (target as IkmWidgetAdView).makeGone()
                (delegate as AdFramePanel).adShown = false
            }
            12 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdStripPanel).adShown = true
            }
            13 -> {
                (target as IkmWidgetAdView).makeGone()
                (delegate as AdStripPanel).adShown = false
            }
            // Kind 28 has no odd partner. The else branch takes every other kind, so an instance
            // of an unrelated kind reaching here fails its cast to IkmWidgetAdView.
            28 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdSlotPanel).adShown = true
            }
            else -> {
                (target as IkmWidgetAdView).makeGone()
                (delegate as AdSlotPanel).adShown = false
            }
        }
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (delegate as g1).onAdShowSuccess(molocoAd)
    }

    /**
     * Every branch makes the ad visible and sets adShown to true. Kinds differ only in the types
     * they cast to: 4, 6, 8, 10, 12 and 28 show adsView inside an AdsLayoutBinding, and the others
     * show the IkmWidgetAdView itself.
     */
    override fun onAdShowed() {
        when (kind) {
            4 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdScreen).adShown = true
            }
            5 -> {
                (target as IkmWidgetAdView).makeVisible()
                (delegate as AdScreen).adShown = true
            }
            6 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdCardPanel).adShown = true
            }
            7 -> {
                (target as IkmWidgetAdView).makeVisible()
                (delegate as AdCardPanel).adShown = true
            }
            8 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdBoxPanel).adShown = true
            }
            9 -> {
                (target as IkmWidgetAdView).makeVisible()
                (delegate as AdBoxPanel).adShown = true
            }
            10 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdFramePanel).adShown = true
            }
            11 -> {
                (target as IkmWidgetAdView).makeVisible()
                (delegate as AdFramePanel).adShown = true
            }
            12 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdStripPanel).adShown = true
            }
            13 -> {
                (target as IkmWidgetAdView).makeVisible()
                (delegate as AdStripPanel).adShown = true
            }
            28 -> {
                (target as AdsLayoutBinding).adsView.makeVisible()
                (delegate as AdSlotPanel).adShown = true
            }
            else -> {
                (target as IkmWidgetAdView).makeVisible()
                (delegate as AdSlotPanel).adShown = true
            }
        }
    }

    /**
     * Queues a ClickUrlTask for url, which may be null, on the shared executor and returns without
     * waiting; only a kind-0 instance has an AppExecutors target.
     */
    fun sendClickUrl(url: String?) {
        (target as AppExecutors).executor.execute(ClickUrlTask(this, url, 0))
    }

    /**
     * Unlike the no-argument a(), the cast here is non-null, so a null target throws instead of
     * skipping.
     */
    override fun a(internalError: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2).a(internalError)
    }

}
