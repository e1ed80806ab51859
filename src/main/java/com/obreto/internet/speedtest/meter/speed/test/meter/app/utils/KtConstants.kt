/*
 * Keeps process-wide state in one singleton: mutable flags and caches, constant keys, subscription
 * product IDs and weather URL templates. The vars are plain fields with no synchronization. Every
 * caller in the process reads and writes the same values, and they go back to their initial values
 * only when the process restarts. The helpers format today's date, open a URL through
 * safedkStartActivity, and build the onboarding pages from resources.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.safedk.android.utils.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import app.model3.AppRule
import app.model3.OnBoardingModel
import weather.model.ForecastItem
import weather.model.WeatherInfo2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object KtConstants {

    var RELOAD_DATA_BLOCK_APPS = false

    var LANGUAGE_INTER_SHOWED = false

    var checkInternetAndCallOpenAd = false
    var SPLASH_OPEN_SHOWED = false

    var isFirstTimeOpenAdInit = false

    var disableOpenAdCustom = false

    fun Activity.toastDebug(message: String) {
        // Intentionally empty
    }


    var startFilterPos = 0

    var DATA_BLOCK_APPS_LIST: ArrayList<AppRule> = ArrayList()

    var clickCounter = 1

    /**
     * A StateFlow always holds a latest value, and a new collector receives it first. Setting the
     * value it already holds emits nothing, so a second assignment of true does not re-trigger
     * collectors.
     */
    var showRateUsNewFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var rateUsDialogInThisSessionShowed = false

    var launcherSuggestionDialogInThisSessionShowed = false

    const val MONTHLY_SUBSCRIPTION_ID_OLD = "monthly_subscription"

    const val MONTHLY_SUBSCRIPTION_ID_NEW = "monthly1_subscription"

    const val WEEKLY_SUBSCRIPTION_ID_OLD = "weekly_subscription"

    const val WEEKLY_SUBSCRIPTION_ID_NEW = "weekly_subscription2"

    const val YEARLY_SUBSCRIPTION_ID_OLD = "yearly_subscriptions"

    const val YEARLY_SUBSCRIPTION_ID_NEW = "yearly_subscription"

    var SUBSCRIBED_PRODUCT_ID_OLD = ""

    var SUBSCRIBED_PRODUCT_ID_NEW = ""

    /**
     * TYPE_MOBILE_DATA and TYPE_WIFI_DATA are distinct ints used as a selector, so their values
     * must stay different.
     */
    const val TYPE_MOBILE_DATA = 0

    const val TYPE_WIFI_DATA = 1

    const val FOR_SPEED_TEST = "for_speed_test"

    const val FOR_SPEED_TEST_TAP = "for_speed_test_tap"

    const val FOR_SPEED_NETWORK = "for_speed_network"

    const val FOR_WEATHER: String = "for_weather"

    var internetSpeedUnit = "/Mbps"

    const val FOR_KEY = "for_key"

    const val FOR_METER_STYLE = "for_meter_style"

    const val FOR_DATA_USAGE = "for_data_usage"

    const val FOR_DATA_BLOCK = "for_data_block"

    const val FOR_DATA_BLOCK_SEARCH = "for_data_block_search"

    const val FOR_BROWSER = "for_browser"

    const val FOR_BROWSER_HISTORY = "for_browser_history"

    const val FOR_HISTORY = "for_history"

    const val FOR_WIFI_CHANNEL = "for_wifi_channel"

    const val FOR_WIFI_LIST = "for_wifi_list"

    const val FOR_Wifi_MAP_GUIDE = "FOR_Wifi_MAP_GUIDE"

    const val FOR_Network_DETAIL = "FOR_Network_DETAIL"

    const val FOR_SIGNAL_STRENGTH = "for_signal_strength"

    const val FOR_CONNECTED_DEVICE = "for_conneceted_device"

    const val MONITOR_CHANNEL_ID = "MONITOR_CHANNEL_ID"

    const val MONITOR_CHANNEL_NAME = "MONITOR_CHANNEL_NAME"

    /**
     * Both weather templates take two %s slots filled in order, latitude first and then longitude.
     * For example, String.format(OPEN_WEATHER_MAP_API, 51.5, -0.12) yields lat=51.5&lon=-0.12.
     */
    const val OPEN_WEATHER_MAP_API = "http://api.openweathermap.org/data/2.5/weather?lat=%s&lon=%s&units=metric"

    const val OPEN_WEATHER_FORCAST_API = "http://api.openweathermap.org/data/2.5/forecast?lat=%s&lon=%s&units=metric"

    /**
     * Null until a weather response is stored here; readers must handle the null case.
     */
    var staticWeatherModel: WeatherInfo2? = null

    /**
     * Both the list and its individual items are nullable, so callers must check each level.
     */
    var staticWeeklyForecastList: List<ForecastItem?>? = null

    var staticHourlyForecastList: List<ForecastItem?>? = null

    /**
     * The getter builds a new SimpleDateFormat on every read, because that class is not
     * thread-safe and cannot be shared. Locale.ENGLISH keeps day and month names in English
     * whatever the device language is.
     */
    val currentDate: String
        get() =
            SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).format(Date())


    fun viewUrlContent(context: Context, url: String) {
        // Any exception from parsing or launching is swallowed, so a bad URL silently does
        // nothing.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // FLAG_ACTIVITY_NEW_TASK lets this work when the context is not an Activity, such as
            // an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // resolveActivity returns null when no installed app can handle the intent, so the
            // launch is skipped instead of throwing.
            intent.resolveActivity(context.packageManager)?.run {
                safedkStartActivity(context, intent)
            }
        } catch (unused: Exception) {
        }
    }

    // Logs the call before starting the activity
    @JvmStatic
    fun safedkStartActivity(context: Context, intent: Intent?) {
        // The log line is written before the null check, so a null intent is still logged and then
        // ignored.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }


    /**
     * Each call builds a fresh list, with strings resolved for the given context's current locale.
     * The order of the add calls sets the page order.
     */
    fun getOnBoardList(context: Context): java.util.ArrayList<OnBoardingModel> {
        val arrayList: java.util.ArrayList<OnBoardingModel> = java.util.ArrayList()
        arrayList.add(
            OnBoardingModel(
                R.drawable.onb_1,
                context.getString(R.string.wifi_password),
                context.getString(R.string.des_on_board_one_1)
            )
        )
        arrayList.add(
            OnBoardingModel(
                R.drawable.onb_2,
                context.getString(R.string.wifi_map),
                context.getString(R.string.des_on_board_two_1)
            )
        )
        arrayList.add(
            OnBoardingModel(
                R.drawable.onb_3,
                context.getString(R.string.network_speed_test),
                context.getString(R.string.des_on_board_one)
            )
        )
        return arrayList
    }

}
