/*
 * Shows a two-column grid of languages, keeps the tapped language in langPos, and on the next
 * button saves it and moves on. The isFromSplash extra (0 from splash, 1 from the drawer, any
 * other value from settings) decides the ad type, the button texts and the exit path. From splash,
 * leaving goes through an interstitial to home or onboarding. Otherwise the screen returns to
 * HomeActivity with CLEAR_TOP. Outside splash mode, "#ADDD" placeholder rows can be mixed into the
 * list for inline ads, and the app-open ad callbacks flip their adHide flag.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants.toastDebug
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone

import dagger.hilt.android.AndroidEntryPoint

import adapters.LanguageListAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.LangSelectBinding
import app.model3.ModelLanguage

@AndroidEntryPoint
class LangSelectActivity : LangSelectActivityBase() {

    /**
     * Read from the extras and handed to the interstitial controller. openAdDisplayed can set it
     * to true, and the interstitial callback resets it to false.
     */
    private var isInterShowed = false

    lateinit var binding: LangSelectBinding
    /**
     * Zero means launched from splash; 1 and other values mean drawer and settings, as the debug
     * toasts in the next-button handler label them.
     */
    private var isFromSplash = 0
    /**
     * Starts as the saved language and follows taps; it is written to preferences only when it
     * differs from the saved value.
     */
    private var langPos = 0
    private var reloadCounter = 1
    /**
     * Set on the first language tap in splash mode, so the native ad is reloaded once and switches
     * to the language_bottom_2 placement.
     */
    private var clickedOnNAtive = false
    var mLanguageAdapter: LanguageListAdapter?=null
    /**
     * Only records the tapped position; nothing is persisted until the next button is pressed.
     */
    private fun adapterOnClick(e: ModelLanguage) {
        langPos = e.languagePos
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LangSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        JavaUtils.sendAnalytics(activity, "language_screen_launch")
        DortalorConstants.eventForOptByAction(
            "screen_active",
            "action_name" to "language",
            "action_type" to "screen"
        )
        applyColor()
        // With no tap, langPos still equals the saved value, so the next button skips the
        // preference write.
        langPos = LanguagePrefs.getSavedLanguage()
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                isFromSplash = extras.getInt("isFromSplash", 0)
                isInterShowed = extras.getBoolean("isInterShowed", false)
                // From splash the back arrow is hidden and three onboarding native placements are
                // preloaded, ready if onboarding follows.
                if (isFromSplash == 0) {
                    binding.back.visibility = View.GONE
                    DortalorConstants.preLoadDortalorNativeAd(this, myPref, "onboarding1_bottom_1")
                    DortalorConstants.preLoadDortalorNativeAd(this, myPref, "onboarding2_bottom_1")
                    DortalorConstants.preLoadDortalorNativeAd(this, myPref, "onboarding3_bottom_1")
                } else {
                    binding.tvNext.text = getString(R.string.apply)
                    binding.tvHead.text = getString(R.string.choose_language)
                }
            }
        }
        // Must run after isFromSplash is read, because that flag picks between native and banner.
        requestNativeOrBannerAd()
        binding.rootLayout.setBackgroundColor(JavaConstants.themeBgColor)
        JavaUtils.setStatusBarColor(activity, JavaConstants.color_download, false)
        // The first tap in splash mode triggers one ad reload before the language is recorded.
        mLanguageAdapter = LanguageListAdapter(this@LangSelectActivity, myPref,lifecycle) { language ->
            if (isFromSplash == 0 && !clickedOnNAtive) {
                clickedOnNAtive = true
                requestNativeOrBannerAd()
            }
            adapterOnClick(language)
        }
        val languageList = ListProvider.getLanguageList()
        if (DortalorConstants.languageinapp_scrollnative_status != 0) {
            if (isFromSplash != 0) {
                val languageinapp_scrollnative_threshold = DortalorConstants.languageinapp_scrollnative_threshold

                // Insert an ad placeholder after the threshold rows, then again every lineCount rows
                var flagIndex = languageinapp_scrollnative_threshold * 2
                var counter = 0
                while (counter < languageList.size) {
                    if (counter == flagIndex) {
                        languageList.add(
                            flagIndex,
                            ModelLanguage(-1, -1, "#ADDD", "#ADDD", "#ADDD")
                        )
                        // Example: threshold 2 gives the first placeholder at index 4; with
                        // lineCount 3 the next flag is 4 + 1 + 6 = 11, six languages past the
                        // placeholder. Each insert grows the list, so the loop keeps scanning the
                        // shifted items. A flag equal to the final size inserts nothing at the
                        // end.
                        flagIndex = counter + 1 + (DortalorConstants.languageinapp_scrollnative_lineCount * 2)
                    }
                    counter++
                }
            }
        }
        val layoutManager = GridLayoutManager(activity, 2)
        // An ad row spans both columns of the grid and a language row one; the lookup is set
        // before the adapter is attached.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Only ad rows fill both columns; language rows take one of the two.
            override fun getSpanSize(position: Int) =
                if (mLanguageAdapter?.getItemViewType(position) == LanguageListAdapter.TYPE_AD) 2 else 1
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mLanguageAdapter
        mLanguageAdapter?.submitList(languageList)
        binding.back.setOnClickListener { callBackPressed() }
        binding.tvNext.setOnClickListener {
            JavaUtils.sendAnalytics(activity, "language_screen_continue_click")
            if (isFromSplash != 0) {
                when (isFromSplash) {
                    1 -> {
                        toastDebug("from draw")
                        JavaUtils.sendAnalytics(activity, "Mian_draw_lang_selection_done_click")
                    }

                    else -> {
                        toastDebug("from setting")
                        JavaUtils.sendAnalytics(
                            activity,
                            "Mian_setting_lang_selection_done_click"
                        )
                    }
                }
            } else {
                toastDebug("from splash")
                JavaUtils.sendAnalytics(activity, "Mian_splash_lang_selection_done_click")
            }
            // Stored asynchronously through apply() under key_app_language_new.
            if (LanguagePrefs.getSavedLanguage() != langPos) {
                val editor = LanguagePrefs.prefs.edit()
                editor.putInt("key_app_language_new", langPos)
                editor.apply()
            }
            // Drawer and settings launches go straight back to HomeActivity. Splash launches go
            // through the interstitial routing in checkForOnboard.
            if (isFromSplash != 0) {
                startActivity(
                    Intent(
                        this@LangSelectActivity,
                        HomeActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            } else {
                checkForOnboard()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            requestNativeOrBannerAd()
        }
    }

    /**
     * The interstitial is flagged for cover only when no splash open ad was shown and
     * cover_openads is 1. In the callback, sessionOnboarding 0 opens home with fromSplash, 1 opens
     * onboarding only the first time, and 2 always opens onboarding. finish runs for every value,
     * including unlisted ones that start nothing.
     */
    private fun checkForOnboard() {
        dortalorInterController.showDortalorInterstitial(
            activity,
            "language_goto_onboarding",
            !KtConstants.SPLASH_OPEN_SHOWED && DortalorConstants.cover_openads.toInt() == 1,
            isInterShowed,
        ) {
            isInterShowed = false
            KtConstants.LANGUAGE_INTER_SHOWED = it
            when (DortalorConstants.sessionOnboarding.toInt()) {
                0 -> {
                    val intent = Intent(
                        this@LangSelectActivity,
                        HomeActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("fromSplash", true)
                    startActivity(intent)
                }

                1 -> if (myPref.isOnBoardingFirstTime) {
                    myPref.isOnBoardingFirstTime = false
                    startActivity(
                        Intent(
                            this@LangSelectActivity,
                            OnBoardingActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            activity,
                            HomeActivity::class.java
                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }

                2 -> startActivity(
                    Intent(
                        this@LangSelectActivity,
                        OnBoardingActivity::class.java
                    )
                )
            }
            finish()
        }
    }

    /**
     * From splash, back takes the same routing as next but saves no language; otherwise it just
     * closes.
     */
    override fun handleBackPress() {
        if (isFromSplash == 0) {
            checkForOnboard()
        } else {
            finish()
        }
    }

    /**
     * Left empty; ads on this screen load through requestNativeOrBannerAd.
     */
    override fun requestBannerAd() {
    }

    override fun requestNativeAd() {
    }

    /**
     * In splash mode the banner is hidden and a native ad loads (bottom_1 before the first tap,
     * bottom_2 after). In other modes the native view is hidden and a banner loads.
     */
    fun requestNativeOrBannerAd() {
        if (isFromSplash == 0) {
            val currentBanner = binding.adsViewBanner
            currentBanner.makeGone()
            val currentNative = binding.adsViewNative
            if (clickedOnNAtive) {
                loadDortalorNativeAdCustom(
                    "language_bottom_2",
                    "language_bottom_2",
                    currentNative
                )
            } else {
                loadDortalorNativeAdCustom(
                    "language_bottom_1",
                    "language_bottom_1",
                    currentNative

                )
            }
        } else {
            val nativeAdView = binding.adsViewNative
            nativeAdView.makeGone()
            loadDortalorBannerAd(
                "languageinapp_banner",
                "languageinapp_banner",
                binding.adsViewBanner
            )
        }

    }

    private fun applyColor() {
        with(binding) {
        }
    }

    /**
     * Skips the reload on the first resume, because onCreate has already requested an ad.
     */
    private var isUSerFirstTime = true
    /**
     * When avoid_policy_openad_inter is 1, the next interstitial call is told one was already
     * shown. In-list ads are hidden while the open ad is on screen.
     */
    override fun openAdDisplayed() {

        if (DortalorConstants.avoid_policy_openad_inter == 1L) {
            isInterShowed = true
        }
        configureAdInList(true)
    }

    override fun openAdHide() {
        configureAdInList(false)
    }
    /**
     * Finds placeholder indices by the "#ADDD" name and sets adHide on those items in place. No
     * new list is submitted, so notifyItemChanged is what makes each row rebind.
     */
    private fun configureAdInList(adiash:Boolean){

        mLanguageAdapter?.currentList?.let{ list ->
            list.mapIndexed { index, modelLanguage ->
                if (modelLanguage.languageName == "#ADDD"){
                    return@mapIndexed index
                }
                return@mapIndexed null
            }.filterNotNull().forEach {
                if (it!=-1){
                    it.let {
                        posToReloadItem->
                        val item =  list.get(posToReloadItem)
                        item.adHide = adiash
                        mLanguageAdapter?.notifyItemChanged(posToReloadItem)
                    }

                }
            }
        }
    }

}
