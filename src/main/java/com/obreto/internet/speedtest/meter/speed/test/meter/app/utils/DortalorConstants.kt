/*
 * Builds native ad views for the app's screens and holds the ad settings that process-wide code
 * shares. A screen calls loadNativeAd or loadNativeAdOnBoard. getNativeDesignType then picks a
 * shimmer layout, an ad layout and a design type from nativeTypeModel. An inflate method inflates
 * that layout, colours it from native_color_button and native_color_background, and lets
 * setConfigsForNativeType register its asset views before asking the IkmWidgetAdView to load or
 * show. nativeTypeModel and the colour indices are read when each view is built, so they must be
 * assigned beforehand to take effect. getListAdsPos turns remote config into list-ad placement
 * values, and every tracking helper ends in one private track that only writes to the log.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import app.ads.callbacks2.AdClickListener
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import org.json.JSONObject

/**
 * As a Kotlin object, every var below is a single process-wide value that all callers read and
 * overwrite.
 */
object DortalorConstants {
    var main_UI:Long = 1
    var launcher_UI:Long = 2
    var dialog_launcher:Long = 3
    var onboarding_Full_Native:Long = 0

    var avoid_policy_repeating_inter:Long = 1
    var avoid_policy_openad_inter:Long = 1


    var sessionOpenlanguage:Long = 1
    var sessionOnboarding:Long = 1

    /**
     * Keyed by screen name; each key holds an array whose first element's "native_design_type"
     * string selects the layout, and while this is null every screen gets type 1.
     */
    var nativeTypeModel : JSONObject? =null

    /**
     * Design type ids that getNativeDesignType hands to the inflate methods, which pass them on to
     * setConfigsForNativeType to decide which asset views get registered.
     */
    const val nativeAdType_1 = 1; const val nativeAdType_2 = 2; const val nativeAdType_3 = 3; const val nativeAdType_4 = 4
    const val nativeAdType_5 = 5; const val nativeAdType_6 = 6; const val nativeAdType_7 = 7; const val nativeAdType_8 = 8
    const val nativeAdType_9 = 9; const val nativeAdType_10 = 10

    /**
     * Read through toInt by nativeBgColor, so only the low 32 bits count, e.g. 4294967296 becomes
     * 0 and picks the first colour.
     */
    var native_color_background:Long = 0
    /**
     * Index into the ctaAndTextColor table: 0 to 4 pick a pair, and any other value gives the same
     * pair as 0.
     */
    var native_color_button:Long = 0

    /**
     * Needs the layout to contain titleView, bodyView, callToActionView and ad_parent, because
     * each lookup uses !! and throws NullPointerException otherwise; index receives the shimmer
     * layout id from getNativeDesignType and only reaches showWithShimmer.
     */
    @SuppressLint("InflateParams")
    fun inflateNativeAdView(
        context: Activity,
        isFullScreen: Boolean,
        nativeAdView: IkmWidgetAdView,
        lifecycle: Lifecycle,
        reloadOnResume: Boolean,
        screenName: String,
        adClickListener: AdClickListener?,
        index: Int,
        adView: Int,
        nativeDesignType: Int
    ) {
        val inflater = LayoutInflater.from(context)
        // With a null root the inflated view stays unattached, and nativeAdView only receives it
        // through the load or show calls at the end.
        val adBinding = inflater.inflate(adView, null, false)
        adBinding.findViewById<TextView>(R.id.titleView)!!.setTextColor(Color.WHITE)
        adBinding.findViewById<TextView>(R.id.bodyView)!!.setTextColor(Color.WHITE)

        // The getter is recomputed on every read, so reading it once keeps the fill and text
        // colour from the same native_color_button value.
        val pairCTA = ctaAndTextColor
        val (ctaColor, ctaTextColor) = pairCTA
        // Full-screen ads ignore native_color_button and always get black text on a white-tinted
        // button.
        adBinding.findViewById<Button>(R.id.callToActionView)!!
            .also { it ->
                it.setTextColor(
                    Color.parseColor(
                        if (isFullScreen) "#000000" else ctaTextColor
                    )
                )
                KtUtils.setColorFilter(
                    it.background,
                    Color.parseColor(if (isFullScreen) "#ffffff" else ctaColor)
                )

            }

        // Full screen swaps in a different drawable; otherwise the layout's existing background is
        // tinted with nativeBgColor.
        val bgColor = nativeBgColor
        adBinding.findViewById<ConstraintLayout>(R.id.ad_parent)!!.also { it ->
            if (isFullScreen) {
                it.background =
                    ContextCompat.getDrawable(context, R.drawable.new_add_bg_trans)
            } else {
                KtUtils.setColorFilter(it.background, Color.parseColor(bgColor))
            }
        }

        // If the layout root is not an IkmWidgetAdLayout this is null: setConfigsForNativeType
        // then registers nothing, and the callback does nothing, so the ad view becomes visible
        // but nothing loads into it.
        val widgetAdLayout = adBinding as? IkmWidgetAdLayout
        nativeAdView.visibility = View.VISIBLE
        // The callback runs synchronously after the asset views are registered, so every load or
        // show call sees a fully configured layout.
        setConfigsForNativeType(widgetAdLayout, nativeDesignType) {
            if (widgetAdLayout != null) {
                nativeAdView.bindLifecycle(lifecycle)
                if (reloadOnResume) {
                    nativeAdView.loadNativeAd(widgetAdLayout, screenName, adClickListener)
                } else {
                    // Only presence matters: any non-null entry for screenName takes the cached
                    // path, and this object only reads hashMap, never writes it.
                    val cachedAd = hashMap[screenName]
                    if (cachedAd != null) {
                        // Show the ad already cached for this screen through the widget's controller
                        nativeAdView.displayLoadedAd(screenName)
                    } else {
                        // Without a cached entry, the shimmer layout id and the configured ad
                        // layout go to the widget together.
                        nativeAdView.showWithShimmer(index, widgetAdLayout, screenName, adClickListener)
                    }
                }
            }
        }
    }

    /**
     * Same flow as inflateNativeAdView but with no full-screen branch and no cache lookup, so the
     * layout must also contain a LinearLayoutCompat btn_next.
     */
    @SuppressLint("InflateParams")
    fun inflateOnBoardNativeAdView(
        context: Activity,
        nativeAdView: IkmWidgetAdView,
        nextBtnClick: () -> Unit,
        lifecycle: Lifecycle,
        reloadOnResume: Boolean,
        screenName: String,
        adClickListener: AdClickListener?,
        index: Int,

        adView: Int,
        nativeDesignType: Int
    ) {
        val inflater = LayoutInflater.from(context)
        val adBinding = inflater.inflate(adView, null, false)
        adBinding.findViewById<TextView>(R.id.titleView)!!.setTextColor(Color.WHITE)
        adBinding.findViewById<TextView>(R.id.bodyView)!!.setTextColor(Color.WHITE)

        // The next button sits inside the ad layout, so its click is wired before the layout is
        // handed to the widget.
        adBinding.findViewById<LinearLayoutCompat>(R.id.btn_next)!!.setOnClickListener {
            onBoardClickInvoke(nextBtnClick, it)
        }

        val pairCTA = ctaAndTextColor
        val (ctaColor, ctaTextColor) = pairCTA
        adBinding.findViewById<Button>(R.id.callToActionView)!!.also { it ->
            it.setTextColor(Color.parseColor(ctaTextColor))
            KtUtils.setColorFilter(it.background, Color.parseColor(ctaColor))
        }

        val bgColor = nativeBgColor

        adBinding.findViewById<ConstraintLayout>(R.id.ad_parent)!!.also { it ->
            KtUtils.setColorFilter(it.background, Color.parseColor(bgColor))
        }


        val widgetAdLayout = adBinding as? IkmWidgetAdLayout
        nativeAdView.visibility = View.VISIBLE

        setConfigsForNativeType(widgetAdLayout, nativeDesignType) {
            if (widgetAdLayout != null) {
                nativeAdView.bindLifecycle(lifecycle)
                if (reloadOnResume) {
                    nativeAdView.loadNativeAd(widgetAdLayout, screenName, adClickListener)
                } else {
                    nativeAdView.showWithShimmer(index, widgetAdLayout, screenName, adClickListener)
                }
            }
        }
    }

    /**
     * The clicked view is passed in but unused; only the caller's callback runs.
     */
    private fun onBoardClickInvoke(clickBtn: () -> Unit, it: View) {
        clickBtn.invoke()
    }

    /**
     * isFullScreen lands in getNativeDesignType's reloadOnResume slot, so a full-screen ad always
     * uses the full onboard layouts and type 10, whatever nativeTypeModel says.
     */
    fun IkmWidgetAdView.loadNativeAd(
        screenName: String,
        context: Activity,
        lifecycle: Lifecycle,
        isFullScreen: Boolean = false,
        listener: AdClickListener?,
        reloadOnResume: Boolean = false
    ) {
        getNativeDesignType(screenName, isFullScreen) { shimmerLayout, adLayout, nativeDesignType ->
            inflateNativeAdView(context, isFullScreen, this, lifecycle, reloadOnResume, screenName, listener, shimmerLayout, adLayout, nativeDesignType)
        }
    }

    /**
     * reloadOnResume is used twice: in getNativeDesignType, true selects the full onboard layouts,
     * and in inflateOnBoardNativeAdView it chooses loadNativeAd over showWithShimmer.
     */
    fun IkmWidgetAdView.loadNativeAdOnBoard(
        screenName: String,
        context: Activity,
        lifecycle: Lifecycle,
        reloadOnResume: Boolean = false,
        listener: AdClickListener?,
        callbackClick: () -> Unit
    ) {
        getNativeDesignType(screenName, reloadOnResume) { shimmerLayout, adLayout, nativeDesignType ->
            inflateOnBoardNativeAdView(context, this, callbackClick, lifecycle, reloadOnResume, screenName, listener, shimmerLayout, adLayout, nativeDesignType)
        }
    }

    /** The call the screens make: view first, then the extension's arguments. */
    @JvmName("loadNativeAdIn")
    fun loadNativeAd(adView: IkmWidgetAdView, screenName: String, context: Activity, lifecycle: Lifecycle,
                     isFullScreen: Boolean = false, listener: AdClickListener? = null, reloadOnResume: Boolean = false) =
        adView.loadNativeAd(screenName, context, lifecycle, isFullScreen, listener, reloadOnResume)

    /**
     * Each wrapper needs its own JVM name because the extension it forwards to compiles to the
     * same JVM signature, with the receiver as the first parameter, and the two would otherwise
     * clash; unlike loadNativeAdIn, this one has no default arguments.
     */
    @JvmName("loadNativeAdOnBoardIn")
    fun loadNativeAdOnBoard(adView: IkmWidgetAdView, screenName: String, context: Activity, lifecycle: Lifecycle,
                            reloadOnResume: Boolean, listener: AdClickListener?, callbackClick: () -> Unit) =
        adView.loadNativeAdOnBoard(screenName, context, lifecycle, reloadOnResume, listener, callbackClick)

    /** Ad events for a screen's inline ad: shown, or failed to show. */
    fun adListener(onShowed: () -> Unit, onFailed: () -> Unit): AdClickListener = object : AdClickListener {
        // Clicks are ignored; only the show outcome reaches the caller.
        override fun onAdClick() {}
        // The error object is dropped, so callers learn only that showing failed.
        override fun onAdShowFail(iKAdError: com.dortalor.android.sdk.data.dto.pub.IKAdError) = onFailed()
        override fun onAdShowed() = onShowed()
    }

    /**
     * Picks the layouts and design type for a screen and calls bannerAdLoadInvoker exactly once on
     * the normal path. The callback runs inside the try, so if it throws, for example from a !!
     * lookup on an incomplete layout, the catch calls it again with type 1 layouts.
     */
    private fun getNativeDesignType(screenName: String,
                                    reloadOnResume: Boolean,
                                    bannerAdLoadInvoker: (idAdView:Int,adLayout:Int,nativeDesignType:Int) -> Unit) {
        // This branch skips nativeTypeModel entirely.
        if (reloadOnResume) {
            bannerAdLoadInvoker.invoke(
                R.layout.native_layout_ads_type_full_onboard_shimmer,
                R.layout.native_layout_ads_type_full_onboard,
                nativeAdType_10
            )
        } else {
            try {
                if (nativeTypeModel!=null){
                    // Example: with {"home":[{"native_design_type":"3"}]} and screenName "home"
                    // the value is 3; a missing key or an empty array gives 1, and a non-numeric
                    // string throws and is caught below.
                    val typeRawValue : Int = nativeTypeModel?.optJSONArray(screenName)?.let { nativeTypeArray->
                        nativeTypeArray.takeIf { it.length() > 0 }?.getJSONObject(0)
                    }?.let {
                        it.optString("native_design_type")?.toInt()
                    } ?: 1
                    Log.d("iiiiii", "key: " + screenName + ", type:" + typeRawValue + " ")
                    // Values 1 to 9 map to their own layouts, and every other integer, such as 0,
                    // 10 or -2, falls to type 10.
                    when (typeRawValue) {
                        1 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_1_shimmer,
                            R.layout.native_layout_ads_type_1,
                            nativeAdType_1
                        )

                        2 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_2_shimmer,
                            R.layout.native_layout_ads_type_2,
                            nativeAdType_2
                        )

                        3 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_3_shimmer,
                            R.layout.native_layout_ads_type_3,
                            nativeAdType_3
                        )

                        4 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_4_shimmer,
                            R.layout.native_layout_ads_type_4,
                            nativeAdType_4
                        )

                        5 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_5_shimmer,
                            R.layout.native_layout_ads_type_5,
                            nativeAdType_5
                        )

                        6 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_6_shimmer,
                            R.layout.native_layout_ads_type_6,
                            nativeAdType_6
                        )

                        7 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_7_shimmer,
                            R.layout.native_layout_ads_type_7,
                            nativeAdType_7
                        )

                        8 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_8_shimmer,
                            R.layout.native_layout_ads_type_8,
                            nativeAdType_8
                        )

                        9 -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_9_shimmer,
                            R.layout.native_layout_ads_type_9,
                            nativeAdType_9
                        )

                        else -> bannerAdLoadInvoker.invoke(
                            R.layout.native_layout_ads_type_10_shimmer,
                            R.layout.native_layout_ads_type_10,
                            nativeAdType_10
                        )
                    }
                }else {
                    // Without a model every screen gets type 1.
                    bannerAdLoadInvoker.invoke(
                        R.layout.native_layout_ads_type_1_shimmer,
                        R.layout.native_layout_ads_type_1,
                        nativeAdType_1
                    )
                }
            } catch (e: Exception) {
                // Reached by any exception in this block, including a non-numeric or absent
                // native_design_type (optString returns an empty string, and toInt on it fails).
                bannerAdLoadInvoker.invoke(
                    R.layout.native_layout_ads_type_1_shimmer,
                    R.layout.native_layout_ads_type_1,
                    nativeAdType_1
                )
            }
        }
    }

    /**
     * Registers the asset views for the layout: types 1 and 2 get an icon but no media, types 3,
     * 4, 8 and 9 get media but no icon, and all others get both. A findViewById that finds nothing
     * passes null through unchanged.
     */
    private fun setConfigsForNativeType(
        it: IkmWidgetAdLayout?,
        nativeDesignType: Int,
        adLoadInvoker: () -> Unit
    ) {
        // A null layout skips registration, but the callback below still runs.
        it?.also { adLayout ->
            when (nativeDesignType) {

                nativeAdType_1, nativeAdType_2 -> {
                    adLayout.setIconView(adLayout.findViewById<ImageView>(R.id.addIcon))
                    adLayout.setTitleView(adLayout.findViewById<TextView>(R.id.titleView))
                    adLayout.setBodyView(adLayout.findViewById<TextView>(R.id.bodyView))
                    adLayout.setCallToActionView(adLayout.findViewById<TextView>(R.id.callToActionView))
                }

                nativeAdType_3, nativeAdType_4, nativeAdType_8, nativeAdType_9 -> {
                    adLayout.setTitleView(adLayout.findViewById<TextView>(R.id.titleView))
                    adLayout.setBodyView(adLayout.findViewById<TextView>(R.id.bodyView))
                    adLayout.setMediaView(adLayout.findViewById<IkmWidgetMediaView>(R.id.mediaView))
                    adLayout.setCallToActionView(adLayout.findViewById<TextView>(R.id.callToActionView))
                }

                nativeAdType_5,
                nativeAdType_6,
                nativeAdType_7,
                nativeAdType_10 -> {
                    adLayout.setIconView(adLayout.findViewById<ImageView>(R.id.addIcon))
                    adLayout.setTitleView(adLayout.findViewById<TextView>(R.id.titleView))
                    adLayout.setBodyView(adLayout.findViewById<TextView>(R.id.bodyView))
                    adLayout.setMediaView(adLayout.findViewById<IkmWidgetMediaView>(R.id.mediaView))
                    adLayout.setCallToActionView(adLayout.findViewById<TextView>(R.id.callToActionView))
                }

                else -> {
                    adLayout.setIconView(adLayout.findViewById<ImageView>(R.id.addIcon))
                    adLayout.setTitleView(adLayout.findViewById<TextView>(R.id.titleView))
                    adLayout.setBodyView(adLayout.findViewById<TextView>(R.id.bodyView))
                    adLayout.setMediaView(adLayout.findViewById<IkmWidgetMediaView>(R.id.mediaView))
                    adLayout.setCallToActionView(adLayout.findViewById<TextView>(R.id.callToActionView))
                }
            }
        }
        // Runs on every path, after registration when there is a layout.
        adLoadInvoker.invoke()
    }

    /**
     * Delivers status, first-ad line threshold and line count for one ad type. A missing key, an
     * empty value or a missing array gives (0, 1, 4). An empty array gives (1, 1, 5), and each
     * absent field defaults on its own, e.g. {"status":"0"} gives (0, 1, 5). Malformed JSON or a
     * non-numeric field throws to the caller.
     */
    suspend fun getListAdsPos(key: String, ad_type: String, set: (status: Int, position: Int, lineCount: Int) -> Unit) {
        val ck = AdsManager.getRemoteConfigData()[key]?.getValue()
        if (ck != null) {
            if (ck.isEmpty()) {
                set.invoke(0, 1,4)
            } else {
                // The config value must be a JSON object whose ad_type entry is an array of
                // objects, and only the first element is read.
                val jsonObj = JSONObject(ck)
                jsonObj.optJSONArray(ad_type)?.let { array ->
                    val it = array.takeIf { a-> a.length()>0 }?.getJSONObject(0)
                    Triple(it?.optString("status", null)?.toInt() ?: 1, it?.optString("fisrt_ad_line_threshold", null)?.toInt() ?: 1 , it?.optString("line_count", null)?.toInt() ?: 5)
                }?.let { (s,p,l) ->
                    set.invoke(s,p,l)
                } ?: set.invoke(0, 1,4)
            }
        } else {
            set.invoke(0, 1,4)
        }
    }


    fun preLoadDortalorNativeAd(
        context: Activity,
        myPref: MyPref,
        screenName: String,
        screenTracking: String = ""
    ){
    }

    /**
     * Each read maps the current native_color_background: 0 to 3 pick a colour, and anything else
     * gives the same colour as 0.
     */
    val nativeBgColor: String
        get() {
            return try {
                when (native_color_background.toInt()) {
                    0 -> "#1B1C25"
                    1 -> "#333333"
                    2 -> "#787171"
                    3 -> "#000000"
                    else -> "#1B1C25"
                }
            } catch (e: Exception) {
                "#1B1C25"
            }
        }

    /**
     * First is the button fill and second the button text colour, matching how both inflate
     * methods destructure it.
     */
    val ctaAndTextColor: Pair<String, String>
        get() {
            return try {
                when (native_color_button.toInt()) {
                    0 -> Pair("#14AAB7", "#FFFFFF")
                    1 -> Pair("#FFFFFF", "#000000")
                    2 -> Pair("#99B080", "#FFFFFF")
                    3 -> Pair("#8B93FF", "#FFFFFF")
                    4 -> Pair("#7A3E3E", "#FFFFFF")
                    else -> Pair("#14AAB7", "#FFFFFF")
                }
            } catch (e: Exception) {
                Pair("#14AAB7", "#FFFFFF")
            }
        }
    /**
     * Purchased users get the ad view hidden; otherwise it is made visible again before showAgain
     * runs with the listener.
     */
    fun IkmWidgetAdView.reloadCall(myPref : MyPref,listener: AdClickListener){
        if (myPref.isAppPurchased) {
            makeGone()
        } else {
            visibility = View.VISIBLE
            showAgain(listener)
        }
    }
    var canShowOpenAd = false

    var isAppInPause:Boolean = false

    /**
     * Read by inflateNativeAdView with the screen name as key, where any non-null value means an
     * ad is already available.
     */
    var hashMap: HashMap<String, Any?> = HashMap()

    var language_reload:Long = 0

    /**
     * Each screen below has a status, threshold and lineCount triple, the same three values
     * getListAdsPos delivers; these initial values hold until other code assigns them.
     */
    var languageinapp_scrollnative_status:Int = 1
    var languageinapp_scrollnative_threshold:Int = 1
    var languageinapp_scrollnative_lineCount:Int = 5



    var appsdatausage_wifiscrollnative_status:Int = 1
    var appsdatausage_wifiscrollnative_threshold:Int = 4
    var appsdatausage_wifiscrollnative_lineCount:Int = 3

    var home_scrollnative_status:Int = 1
    var home_scrollnative_threshold:Int = 4
    var home_scrollnative_lineCount:Int = 3


    var appsdatausage_mobilescrollnative_status:Int = 1
    var appsdatausage_mobilescrollnative_threshold:Int = 4
    var appsdatausage_mobilescrollnative_lineCount:Int = 3


    var highestspeed_mobilescrollnative_status:Int = 1
    var highestspeed_mobilescrollnative_threshold:Int = 4
    var highestspeed_mobilescrollnative_lineCount:Int = 3


    var highestspeed_broadbandscrollnative_status:Int = 1
    var highestspeed_broadbandscrollnative_threshold:Int = 4
    var highestspeed_broadbandscrollnative_lineCount:Int = 3


    var datablock_scrollnative_status:Int = 1
    var datablock_scrollnative_threshold:Int = 4
    var datablock_scrollnative_lineCount:Int = 3


    var wifipassword_scrollnative_status:Int = 1
    var wifipassword_scrollnative_threshold:Int = 4
    var wifipassword_scrollnative_lineCount:Int = 3


    var search_appdatablock_scrollnative_status:Int = 1
    var search_appdatablock_scrollnative_threshold:Int = 4
    var search_appdatablock_scrollnative_lineCount:Int = 3


    var Natives_ID_HomeLauncher3_1stScr:Long = 0

    var cover_openads:Long = 0



    /**
     * Built with mapOf, so if both pairs share a key the second value wins.
     */
    fun sendCustomTracking(
        eventName: String,
        pair1: Pair<String, String>,
        pair2: Pair<String, String>
    ) {
        track(eventName, mapOf(pair1, pair2))
    }


    /*
     * Event tracking of the screens (screen_active, feature clicks). Like JavaUtils.sendAnalytics,
     * the events only go to the log in this build.
     */
    private fun track(eventName: String, params: Map<String, Any?>) {
        // Params are logged through the map's toString, e.g. "screen_active {from=main}".
        Log.d("DortalorTracking", "$eventName $params")
    }

    /**
     * Every vararg helper builds its map with toMap, so a repeated key keeps its last value.
     */
    fun trackEvent(eventName: String, vararg pairs: Pair<String, String>) = track(eventName, pairs.toMap())

    fun eventForOptByAction(eventName: String, vararg pairs: Pair<String, String>) = track(eventName, pairs.toMap())

    fun logEvent(eventName: String, vararg pairs: Pair<String, String>) = track(eventName, pairs.toMap())

    fun logClickEvent(eventName: String, vararg pairs: Pair<String, String>) = track(eventName, pairs.toMap())

    fun sendDortalorFirebase(eventName: String, vararg pairs: Pair<String, String>) = track(eventName, pairs.toMap())

    /** The event with a leading key/value ("from" main) and its other pairs. */
    fun logAnalyticsWithCondition(key: String, value: String, eventName: String, vararg pairs: Pair<String, String>) =
        track(eventName, mapOf(key to value) + pairs.toMap())

    /**
     * Values are read with Bundle's untyped get, so every entry is logged through its own
     * toString, whatever its type.
     */
    fun logEventCustomDortalorAnalytics(eventName: String, bundle: android.os.Bundle) =
        track(eventName, bundle.keySet().associateWith { bundle.get(it) })
}
