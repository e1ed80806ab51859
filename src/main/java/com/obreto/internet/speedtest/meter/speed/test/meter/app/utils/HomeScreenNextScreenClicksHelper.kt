/*
 * Routes taps on home-screen features to their target activities, with an interstitial request
 * placed before each launch. gorForNextFunctionalityWithAd maps a feature type string to optional
 * analytics logging, native-ad preloading and an ad key. It then calls clickOnList, which asks the
 * injected controller to show the interstitial. From that result callback, gotToNext builds and
 * starts the Intent. The shown/not-shown flag travels into the Intent as isInterShowed, and a
 * non-empty launcher key marks the launch as coming from a launcher entry; every launch goes
 * through startActivitySafely on the injected Activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Intent
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HighSpeedCountriesActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity
import com.safedk.android.utils.Logger
import javax.inject.Inject

/**
 * mContext is an Activity rather than a plain Context because it serves both as the Intent's
 * context and as the receiver passed to startActivitySafely.
 */
class HomeScreenNextScreenClicksHelper @Inject constructor(
    private val mContext: Activity, private val dortalorInterController: DortalorInterController, private val myPref: MyPref
) {
    companion object {
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    // Exceptions thrown by the callback are swallowed
    private fun invokeCallback(callback: (Boolean) -> Unit, value: Boolean) {
        // Only Exception subclasses are caught, so an Error thrown by the callback still
        // propagates to the controller.
        try {
            callback.invoke(value)
        } catch (e: Exception) {
        }
    }

    /**
     * The optional interCloseCallback runs synchronously first, before any interstitial is
     * requested. Then key and isInterFirst go to the controller with a fixed false third argument,
     * and callback receives the controller's isInterShowed result through invokeCallback.
     */
    fun clickOnList(key: String, isInterFirst: Boolean, callback: (Boolean) -> Unit, interCloseCallback: (() -> Unit)? = null) {
        interCloseCallback?.invoke()

        dortalorInterController.showDortalorInterstitial(
            mContext, key, false, isInterFirst
        ) { isInterShowed -> invokeCallback(callback, isInterShowed) }
    }

    /**
     * A type matching no branch falls through the when, which has no else, so nothing is logged,
     * shown or launched and neither callback runs. Analytics are logged only when fromLauncherKey
     * is empty. Some branches use fromLauncherKey as the ad key when it is set, while others
     * always use a fixed key. Example: "for_speed_test" with an empty launcher key logs
     * ft_main_speedtest_click, preloads two native slots, requests the ad under "home_start", then
     * opens FragReplaceActivity with for_key "for_speed_test".
     */
    fun gorForNextFunctionalityWithAd(type: String, fromLauncherKey: String = "", isInterFirst: Boolean, callback: (() -> Unit)? = null) {
        when (type) {
            "for_data_block" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", " main", "ft_main_databook_click", "action_type" to " action")
                }
                clickOnList(if (fromLauncherKey.isNullOrEmpty()) "home_datablock" else fromLauncherKey, isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_data_block", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "FOR_Network_DETAIL" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", "main", "ft_main_wifidetail_click", "action_type" to "action")
                }
                clickOnList("home_wifidetail", isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "FOR_Network_DETAIL", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_wifi_channel" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", "main", "ft_main_wifianly_click", "action_type" to "action")
                }
                // Native slots for the target screen are preloaded before clickOnList, so loading
                // starts before the interstitial is requested rather than after it closes.
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "elvelia_bottom")
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "timegraph_bottom")
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "channelrating_bottom")
                clickOnList(if (fromLauncherKey.isNullOrEmpty()) "home_wifianalyzer" else fromLauncherKey, isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_wifi_channel", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_conneceted_device" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", "main", "ft_main_wifisecurity_click", "action_type" to "action")
                }
                clickOnList("home_whoconnect", isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_conneceted_device", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_wifi_list" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", "main", "ft_main_wifilist_click", "action_type" to "action")
                }
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "coverage_bottom")
                clickOnList("home_wifi", isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_wifi_list", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_browser" -> {
                // No analytics event is logged for this type. With no launcher key, an empty
                // string is passed as the ad key, and the destination is HomeActivity with for_key
                // "for_browser".
                clickOnList(if (fromLauncherKey.isNullOrEmpty()) "" else fromLauncherKey, isInterFirst, { isInterShowed ->
                    gotToNext(HomeActivity::class.java, "for_browser", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_meter_style" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", " main", "ft_main_meter_click", "action_type" to " action")
                }
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "metterstyle_native")
                clickOnList("home_metterstyle", isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_meter_style", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_speed_test" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", " main", "ft_main_speedtest_click", "action_type" to " action")
                }
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "speed_bottom")
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "while_speedtest_bottom")
                clickOnList(if (fromLauncherKey.isNullOrEmpty()) "home_start" else fromLauncherKey, isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_speed_test", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_speed_network" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", " main", "ft_main_speednet_click", "action_type" to " action")
                }
                // No extra is passed, so gotToNext leaves out for_key and
                // HighSpeedCountriesActivity receives only isInterShowed plus, with a launcher
                // key, the launcher markers.
                clickOnList("highest_speed_countries", isInterFirst, { isInterShowed ->
                    gotToNext(HighSpeedCountriesActivity::class.java, key = fromLauncherKey, isInterShowed = isInterShowed)
                }, callback)
            }

            "for_weather" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", " main", "ft_main_weather_click", "action_type" to " action")
                }
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "weather_middle")
                clickOnList("weather", isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_weather", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_signal_strength" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", "main", "ft_main_signal_click", "action_type" to "action")
                }
                DortalorConstants.preLoadDortalorNativeAd(mContext, myPref, "signal_bottom")
                clickOnList(if (fromLauncherKey.isNullOrEmpty()) "home_signalstrength" else fromLauncherKey, isInterFirst, { isInterShowed ->
                    gotToNext(FragReplaceActivity::class.java, "for_signal_strength", fromLauncherKey, isInterShowed)
                }, callback)
            }

            "for_data_usage" -> {
                if (fromLauncherKey.isNullOrEmpty()) {
                    DortalorConstants.logAnalyticsWithCondition("from", "main", "ft_main_datausage_click", "action_type" to "action")
                }
                // As with the countries screen, for_key is omitted for DataUsageActivity.
                clickOnList("apps_data_usage", isInterFirst, { isInterShowed ->
                    gotToNext(DataUsageActivity::class.java, key = fromLauncherKey, isInterShowed = isInterShowed)
                }, callback)
            }
        }
    }

    /**
     * Example: cls FragReplaceActivity, extra "for_wifi_list", key "abc", isInterShowed true gives
     * an Intent carrying for_key "for_wifi_list", isInterShowed true, from_launcher true, and the
     * CLEAR_TOP and NEW_TASK flags.
     */
    fun gotToNext(cls: Class<*>, extra: String = "", key: String = "", isInterShowed: Boolean) {
        val intent = Intent(mContext, cls)

        // for_key is written only when extra is non-empty, so receiving screens must cope with its
        // absence.
        if (extra.isNotEmpty()) intent.putExtra("for_key", extra)
        // isInterShowed is written on every call, regardless of extra or key.
        intent.putExtra("isInterShowed", isInterShowed)

        if (key.isNotEmpty()) {
            intent.putExtra("from_launcher", true)
            // setFlags replaces any flags already on the Intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivitySafely(mContext, intent)
    }

    /**
     * Picks the old or new subscription screen from myPref.appSubscribedOld. Both variants carry
     * isfromdraw = 0 and start directly, with no interstitial request in front.
     */
    fun launchSubscriptionActivity() {
        val intent = if (myPref.appSubscribedOld) {
            Intent(mContext, SubscriptionOldActivity::class.java).putExtra("isfromdraw", 0)
        } else {
            Intent(mContext, SubscriptionNewActivity::class.java).putExtra("isfromdraw", 0)
        }
        startActivitySafely(mContext, intent)
    }
}
