/*
 * Builds the fixed data sets the UI shows: home and shortcut entries, date and app-type filter
 * labels, languages, launcher features, meter styles and themes, plus theme colors. Most builders
 * read localized labels through the passed Activity or Context, so the returned text follows the
 * locale those resources are configured with. Feature entries carry string keys such as
 * "for_speed_test" that recur across the click, home and launcher lists. Language positions are
 * what LocaleHelper indexes with the saved choice, and theme ids 0 to 5 are the indices the
 * provideThemeColor methods accept.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import app.model2.AppFeatureModel
import app.model3.HomeMainModel
import app.model3.HomeModel
import app.model3.ModelLanguage

object ListProvider {

    /**
     * Returns a new list of four single entries on each call, in fixed order: wifi analyzer,
     * connected devices, signal strength, speed test. Only the speed test entry gets true as its
     * first argument.
     */
    fun getClickList(activity: Activity): ArrayList<HomeMainModel> {
        val clickList = ArrayList<HomeMainModel>()

        clickList.add(
            HomeMainModel(
                false,
                activity.getString(R.string.wifi_analyzer),
                activity.getString(R.string.show_wifi_channels),
                R.drawable.ic_wifi_on_vv,
                "for_wifi_channel"
            )
        )

        clickList.add(
            HomeMainModel(
                false,
                activity.getString(R.string.who_connected),
                activity.getString(R.string.wifi_security_small),
                R.drawable.connect_my_widfi_home,
                "for_conneceted_device"
            )
        )

        clickList.add(
            HomeMainModel(
                false,
                activity.getString(R.string.signal_strength),
                activity.getString(R.string.dbm),
                R.drawable.ic_signal_vv,
                "for_signal_strength"
            )
        )

        clickList.add(
            HomeMainModel(
                true,
                activity.getString(R.string.speed_test),
                activity.getString(R.string.start),
                R.drawable.ic_speed_vv,
                "for_speed_test"
            )
        )
        return clickList
    }


    /**
     * Shared backing list: getFilterList clears and refills it, so every call returns the same
     * instance and any list a caller kept from an earlier call is overwritten in place.
     */
    private val filterList = ArrayList<String>()
    fun getFilterList(activity: Activity): ArrayList<String> {
        // Clearing first keeps the list at exactly nine labels; without it repeated calls would
        // append duplicates.
        filterList.clear()
        filterList.add(activity.getString(R.string.all))
        filterList.add(activity.getString(R.string.Today))
        filterList.add(activity.getString(R.string.Yesterday))
        filterList.add(activity.getString(R.string.This_Week))
        filterList.add(activity.getString(R.string.Last_Week))
        filterList.add(activity.getString(R.string.This_Month))
        filterList.add(activity.getString(R.string.Last_Month))
        filterList.add(activity.getString(R.string.This_Year))
        filterList.add(activity.getString(R.string.Last_Year))
        return filterList
    }

    /**
     * Same reuse rule as getFilterList, with three labels: all, system apps, installed apps.
     * filterListBlock is declared below but is initialized with the object, before any call can
     * run.
     */
    fun getFilterListBlock(activity: Activity): ArrayList<String> {
        filterListBlock.clear()
        filterListBlock.add(activity.getString(R.string.all))
        filterListBlock.add(activity.getString(R.string.system_app))
        filterListBlock.add(activity.getString(R.string.installed_app))
        return filterListBlock
    }

    private val filterListBlock = ArrayList<String>()
    /**
     * Builds a new list of six rows on each call. Five rows pair two HomeModel cards; the fifth
     * row (index 4) is a single HomeMainModel for the speed test made with the five-argument
     * constructor. Card backgrounds cycle bg_border_child_1 to 4 across cards, so the first card
     * of row three is back to child_1.
     */
    fun getHomeList(activity: Activity): ArrayList<HomeMainModel> {
        val homeList = ArrayList<HomeMainModel>()
        val model_1_1 = HomeModel(
            R.drawable.ic_wifi_on_vv,
            R.drawable.bg_border_child_1,
            activity.getString(R.string.wifi_analyzer),
            activity.getString(R.string.show_wifi_channels),
            "for_wifi_channel"
        )

        val model_1_2 = HomeModel(
            R.drawable.wifi_details_home,
            R.drawable.bg_border_child_2,
            activity.getString(R.string.wifi_detail),
            activity.getString(R.string.show_wifi_detail),
            "FOR_Network_DETAIL"
        )
        val mainModel1 = HomeMainModel(model_1_1, model_1_2)
        homeList.add(mainModel1)

        val model_2_1 = HomeModel(
            R.drawable.wifi_list_home,
            R.drawable.bg_border_child_3,
            activity.getString(R.string.wifi_list),
            activity.getString(R.string.neaby_wifi_list),
            "for_wifi_list"
        )

        val model_2_2 = HomeModel(
            R.drawable.connect_my_widfi_home,
            R.drawable.bg_border_child_4,
            activity.getString(R.string.who_connected),
            activity.getString(R.string.wifi_security_small),
            "for_conneceted_device"
        )
        val mainModel2 = HomeMainModel(model_2_1, model_2_2)
        homeList.add(mainModel2)

        val model_3_1 = HomeModel(
            R.drawable.ic_signal_vv,
            R.drawable.bg_border_child_1,
            activity.getString(R.string.signal_strength),
            activity.getString(R.string.dbm),
            "for_signal_strength"
        )
        val model_3_2 = HomeModel(
            R.drawable.ic_meter_style_home,
            R.drawable.bg_border_child_2,
            activity.getString(R.string.meter_style),
            activity.getString(R.string.select_meter_style),
            "for_meter_style"
        )
        val mainModel3 = HomeMainModel(model_3_1, model_3_2)
        homeList.add(mainModel3)

        val model_4_1 = HomeModel(
            R.drawable.ic_app_data_vv,
            R.drawable.bg_border_child_3,
            activity.getString(R.string.apps_data_usage),
            activity.getString(R.string.apps),
            "for_data_usage"
        )
        val model_4_2 = HomeModel(
            R.drawable.ic_data_block_vv,
            R.drawable.bg_border_child_4,
            activity.getString(R.string.block_apps_data_2),
            activity.getString(R.string.apps),
            "for_data_block"
        )
        val mainModel4 = HomeMainModel(model_4_1, model_4_2)
        homeList.add(mainModel4)

        // Uses the large speed test background drawable instead of the icon used for the same
        // entry in getClickList, with true as its first argument as there.
        val model_5_1 = HomeMainModel(
            true,
            activity.getString(R.string.speed_test),
            activity.getString(R.string.start),
            R.drawable.bg_speed_test_new_1,
            "for_speed_test"
        )
        homeList.add(model_5_1)

        val model_6_1 = HomeModel(
            R.drawable.heighest_speed_countries_icon,
            R.drawable.bg_border_child_1,
            activity.getString(R.string.speed_network),
            activity.getString(R.string.top_countries_in_2024),
            "for_speed_network",
        )
        val model_6_2 = HomeModel(
            R.drawable.ic_weather_home,
            R.drawable.bg_border_child_2,
            activity.getString(R.string.weather),
            activity.getString(R.string.weather_forcast_small),
            "for_weather",
        )
        val mainModel6 = HomeMainModel(model_6_1, model_6_2)
        homeList.add(mainModel6)




        return homeList
    }


    /**
     * Each entry's first argument equals its list position, 0 to 25; LocaleHelper indexes this
     * list with the saved language position, so reordering or inserting entries changes which
     * language a stored choice selects. Native names are hardcoded rather than resources, and the
     * last argument is the code passed to Locale.
     */
    fun getLanguageList(): ArrayList<ModelLanguage> {
        val mList: ArrayList<ModelLanguage> = ArrayList()
        mList.add(ModelLanguage(0, R.drawable.ic_english, "English", "English", "en"))
        mList.add(ModelLanguage(1, R.drawable.ic_arabic, "Arabic", "العربية", "ar"))
        mList.add(ModelLanguage(2, R.drawable.ic_afrikaans, "Afrikaans", "Afrikaans", "af"))
        mList.add(ModelLanguage(3, R.drawable.ic_bengali, "Bengali", "বাংলা", "bn"))
        mList.add(ModelLanguage(4, R.drawable.ic_chinese_simplified, "Chinese", "中国人", "zh"))
        mList.add(ModelLanguage(5, R.drawable.ic_czech, "Czech", "čeština", "cs"))
        mList.add(ModelLanguage(6, R.drawable.ic_dutch, "Dutch", "Nederlands", "nl"))
        mList.add(ModelLanguage(7, R.drawable.ic_french, "French", "Français", "fr"))
        mList.add(ModelLanguage(8, R.drawable.ic_filipino, "Filipino", "Filipino", "fil"))
        mList.add(ModelLanguage(9, R.drawable.ic_german, "German", "Deutsch", "de"))
        mList.add(ModelLanguage(10, R.drawable.ic_hindi, "Hindi", "हिन्दी", "hi"))
        mList.add(ModelLanguage(11, R.drawable.ic_hebrew, "Hebrew", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw"))
        mList.add(ModelLanguage(12, R.drawable.ic_persian, "Persian", "فارسی", "fa"))
        mList.add(ModelLanguage(13, R.drawable.ic_italian, "Italian Creol", "creolo italiano", "it"))
        mList.add(ModelLanguage(14, R.drawable.ic_indonesian, "Indonesian", "bahasa Indonesia", "in"))
        mList.add(ModelLanguage(15, R.drawable.ic_japanese, "Japanese", "日本", "ja"))
        mList.add(ModelLanguage(16, R.drawable.ic_korean, "Korean", "한국인", "ko"))
        mList.add(ModelLanguage(17, R.drawable.ic_oromo, "Oromo", "Afaan Oromoo", "om"))
        mList.add(ModelLanguage(18, R.drawable.ic_portuguese, "Portuguese", "Português", "pt"))
        mList.add(ModelLanguage(19, R.drawable.ic_russian, "Russian", "Русский", "ru"))
        mList.add(ModelLanguage(20, R.drawable.ic_spanish, "Spanish", "Español", "es"))
        mList.add(ModelLanguage(21, R.drawable.ic_turkish, "Turkish", "Türk", "tr"))
        mList.add(ModelLanguage(22, R.drawable.ic_thai, "Thai", "ไทย", "th"))
        mList.add(ModelLanguage(23, R.drawable.ic_urdu, "Urdu", "اردو", "ur"))
        mList.add(ModelLanguage(24, R.drawable.ic_ukrainian, "Ukrainian", "українська", "uk"))
        mList.add(
            ModelLanguage(
                25,
                R.drawable.ic_vietnamese,
                "Vietnamese",
                "Tiếng Việt",
                "vi"
            )
        ) // Vietnamese

        return mList
    }




    /**
     * Returns an immutable list of five shortcuts, rebuilt on each call; "for_browser" is the only
     * key here not used by getClickList or getHomeList.
     */
    fun getLauncherHomeFeatureList(context: Context): List<AppFeatureModel> {
        val list = listOf(
            AppFeatureModel(
                "for_speed_test",
                R.drawable.ic_speed_vv,
                context.getString(R.string.speed_test)
            ),
            AppFeatureModel(
                "for_wifi_channel",
                R.drawable.ic_wifi_on_vv,
                context.getString(R.string.wifi_analyzer)
            ),
            AppFeatureModel(
                "for_browser",
                R.drawable.suggest_data_block,
                context.getString(R.string.browse)
            ),
            AppFeatureModel(
                "for_data_block",
                R.drawable.ic_data_block_vv,
                context.getString(R.string.apps_data_block)
            ),
            AppFeatureModel(
                "for_signal_strength",
                R.drawable.ic_signal_vv,
                context.getString(R.string.signal_strength)
            )
        )
        return list
    }




    /**
     * Four drawable ids in fixed order, so a position into this list always maps to the same
     * image.
     */
    fun getMeterStyleList(): List<Int> {
        return listOf(
            R.drawable.home_meter,
            R.drawable.iv_meter_style_2,
            R.drawable.iv_meter_style_3,
            R.drawable.iv_meter_style_4
        )
    }

    /**
     * Cache for getThemeList, filled on the first call only.
     */
    private val themeList = ArrayList<ThemeModel>()
    fun getThemeList(): List<ThemeModel> {
        // The isEmpty check makes filling happen once, so later calls return the same instance
        // with six entries. Names are literals, so they are not localized.
        if (themeList.isEmpty()) {
            themeList.add(ThemeModel(0, R.drawable.img_theme_6, "Jet Black"))
            themeList.add(ThemeModel(1, R.drawable.img_theme_3, "Oxford Blue"))
            themeList.add(ThemeModel(2, R.drawable.img_theme_2, "Rustic Red"))
            themeList.add(ThemeModel(3, R.drawable.img_theme_1, "Forest Green"))
            themeList.add(ThemeModel(4, R.drawable.img_theme_4, "Blue"))
            themeList.add(ThemeModel(5, R.drawable.img_theme_5, "Rich Black"))

        }
        return themeList
    }

    /**
     * id is the theme index the provideThemeColor methods switch on; name defaults to empty.
     */
    data class ThemeModel(val id: Int, val drawable: Int, val name: String = "")


    /**
     * The dark mode flag chooses the branch. When set, themeIndex 0 to 5 picks a color resource,
     * index 0 mapping to new_theme_bg_6 and 1 to 5 to theme_bg_1 to 5; any other index yields 0, a
     * fully transparent color int. When not set, themeIndex is ignored and new_white is returned.
     * Example: dark mode with index 2 gives theme_bg_2.
     */
    fun provideThemeColor(activity: Context, themeIndex: Int): Int =
        if (JavaConstants.isDarkMode)
            when (themeIndex) {
                0 -> ContextCompat.getColor(activity, R.color.new_theme_bg_6)
                1 -> ContextCompat.getColor(activity, R.color.theme_bg_1)
                2 -> ContextCompat.getColor(activity, R.color.theme_bg_2)
                3 -> ContextCompat.getColor(activity, R.color.theme_bg_3)
                4 -> ContextCompat.getColor(activity, R.color.theme_bg_4)
                5 -> ContextCompat.getColor(activity, R.color.theme_bg_5)

                else -> 0
            }
        else ContextCompat.getColor(activity, R.color.new_white)

    /**
     * Same index mapping as provideThemeColor using the _dark resource variants; outside dark mode
     * it returns opaque white parsed from a literal rather than a resource, ignoring themeIndex.
     */
    fun provideThemeColorDark(activity: Context, themeIndex: Int): Int {
        return if (JavaConstants.isDarkMode) {
            when (themeIndex) {
                0 -> ContextCompat.getColor(activity, R.color.new_theme_bg_6_dark)
                1 -> ContextCompat.getColor(activity, R.color.theme_bg_1_dark)
                2 -> ContextCompat.getColor(activity, R.color.theme_bg_2_dark)
                3 -> ContextCompat.getColor(activity, R.color.theme_bg_3_dark)
                4 -> ContextCompat.getColor(activity, R.color.theme_bg_4_dark)
                5 -> ContextCompat.getColor(activity, R.color.theme_bg_5_dark)
                else -> 0
            }
        } else Color.parseColor("#FFFFFF")
    }

    /**
     * Same mapping with the _light variants; outside dark mode it returns a fixed pale color
     * parsed from "#F5F9FF", again ignoring themeIndex.
     */
    fun provideThemeColorLight(activity: Context, themeIndex: Int): Int {
        return if (JavaConstants.isDarkMode) {
            when (themeIndex) {
                0 -> ContextCompat.getColor(activity, R.color.new_theme_bg_6_light)
                1 -> ContextCompat.getColor(activity, R.color.theme_bg_1_light)
                2 -> ContextCompat.getColor(activity, R.color.theme_bg_2_light)
                3 -> ContextCompat.getColor(activity, R.color.theme_bg_3_light)
                4 -> ContextCompat.getColor(activity, R.color.theme_bg_4_light)
                5 -> ContextCompat.getColor(activity, R.color.theme_bg_5_light)
                else -> 0
            }
        } else Color.parseColor("#F5F9FF")
    }


    /**
     * Invokes callback synchronously once with a fixed name string and the square of aDummy, so
     * aDummy 7 passes 49; nothing is returned.
     */
    fun test(aDummy: Int,callback:(name:String,age:Int) -> Unit){
        callback("robin", aDummy * aDummy)
    }



}
