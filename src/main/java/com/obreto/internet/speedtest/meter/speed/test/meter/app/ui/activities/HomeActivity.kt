/*
 * HomeActivity runs the main screen: a two-page ViewPager2 with tab bars, history, subscription
 * and settings buttons, a home banner ad, and a back-press flow that ends in an interstitial or an
 * exit sheet. onCreate sets things up in order: it enables one launcher component based on
 * launcher_UI, resolves tab colors before the first tab repaint, shows one of two bottom bars
 * based on main_UI, and reads intent extras to pick the start page and follow-up actions. The
 * isInterShowed flag is shared state. Intent extras or openAdDisplayed set it, the interstitial
 * and click helpers receive it, and their callbacks clear it. onDestroy resets per-session static
 * flags so the next instance starts fresh.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherOldActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ShowThanksDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityHomeNewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.BottomSheetExitBinding
import dialogs.ExitDialog
import helpers.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notifications.NotificationUtils

@AndroidEntryPoint
class HomeActivity : HomeActivityBase() {

    /**
     * Assigned in onCreate before any listener or changeTabColors runs, because each of them reads
     * views from it.
     */
    private lateinit var binding: ActivityHomeNewBinding

    @Inject
    lateinit var homeScreenDialogHelper: HomeScreenDialogHelper

    @Inject
    lateinit var homeScreenNextScreenClicksHelper: HomeScreenNextScreenClicksHelper

    /**
     * True right after an interstitial or open ad was shown, so the next ad request can be held
     * back. The "isInterShowed" extra and openAdDisplayed set it; the back-press callback and the
     * history interstitial close callback set it back to false.
     */
    private var isInterShowed = false
    /**
     * Called with true from openAdDisplayed, only when avoid_policy_openad_inter is 1.
     */
    var openAdListener1: AdShowedListener? = null

    private lateinit var homePager: HomePagerAdapter

    /**
     * Smooth-scrolls to page 1. The pager's onPageSelected callback then repaints the tabs, so
     * this method does not recolor them itself.
     */
    private fun selectSecondTab(view: View?) {
        binding.mainPager.setCurrentItem(1, true)
    }

    /**
     * Re-initializes the app-wide color in AppClass first, then applies the status bar color. It
     * runs near the end of onCreate.
     */
    private fun changeColor() {
        val appClass = AppClass.appContext as AppClass
        appClass.initColor()
        JavaUtils.setStatusBarColor(activity)
    }

    /**
     * Hold -1 until onCreate resolves them from color resources, which happens before
     * initClickListeners first calls changeTabColors.
     */
    private var mainColor = -1
    private var greyColor = -1
    private var greyColor2 = -1

    /**
     * Repaints whichever tab bar main_UI makes visible. When main_UI is 0, position 0 gives
     * binding.homeText/homeIcon mainColor and the selected background on appToolsBgLayout, and the
     * other tab gets greyColor. Any other position reverses this, so webSearchBgLayout gets
     * tab_round_bg. The second bar uses no backgrounds. Position 0 paints homeText2/homeIcon2
     * greyColor and webSearchText2/webSearchIcon2 greyColor2, and other positions swap the two
     * colors.
     */
    fun changeTabColors(selectedPosition: Int) {
        val homeIconImageView = binding.webSearchIcon2
        val homeText = binding.webSearchText2
        val webSearchIconImageView = binding.homeIcon2
        val webSearchText = binding.homeText2

        val homeIcon0 = binding.webSearchIcon
        val homeText0 = binding.webSearchText
        val webSearchIcon0 = binding.homeIcon
        val webSearchText0 = binding.homeText
        // Only 0 is special; 1 and any other position take the second-tab branch.
        when (selectedPosition) {
            0 -> {
                if (DortalorConstants.main_UI == 0L) {
                    AppUtils.setTextColor(mainColor, text = webSearchText0)
                    AppUtils.setIconTint(mainColor, webSearchIcon0)

                    AppUtils.setTextColor(greyColor, text = homeText0)
                    AppUtils.setIconTint(greyColor, homeIcon0)

                    binding.appToolsBgLayout.setBackgroundResource(R.drawable.tab_round_bg)
                    binding.webSearchBgLayout.setBackgroundResource(R.drawable.tab_round_bg_unselected)

                } else {
                    AppUtils.setTextColor(greyColor, text = webSearchText)
                    AppUtils.setIconTint(greyColor, webSearchIconImageView)

                    AppUtils.setTextColor(greyColor2, text = homeText)
                    AppUtils.setIconTint(greyColor2, homeIconImageView)
                }
            }

            else -> {
                if (DortalorConstants.main_UI == 0L) {
                    AppUtils.setTextColor(mainColor, text = homeText0)
                    AppUtils.setIconTint(mainColor, homeIcon0)

                    AppUtils.setTextColor(greyColor, text = webSearchText0)
                    AppUtils.setIconTint(greyColor, webSearchIcon0)

                    binding.appToolsBgLayout.setBackgroundResource(R.drawable.tab_round_bg_unselected)
                    binding.webSearchBgLayout.setBackgroundResource(R.drawable.tab_round_bg)


                } else {

                    AppUtils.setTextColor(greyColor, text = homeText)
                    AppUtils.setIconTint(greyColor, homeIconImageView)

                    AppUtils.setTextColor(greyColor2, text = webSearchText)
                    AppUtils.setIconTint(greyColor2, webSearchIconImageView)
                }

            }
        }

    }

    @SuppressLint("ObsoleteSdkInt")
    private fun createUninstallShortcut() {
        // Shortcut work runs only on API 25 (N_MR1) and up. It runs on the IO dispatcher in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            lifecycleScope.launch(Dispatchers.IO) {
                createShortcutAction(this@HomeActivity)
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts. requestDefaultLauncher uses it to open launcher settings.
     */
    private val defualtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onDefaultLauncherResult(it)
        }

    private fun onDefaultLauncherResult(it: ActivityResult) {
        AppUtils.isDefaultLauncher(activity)

    }

    /**
     * Builds a new bottom sheet on every call. The native ad is skipped for purchasers and hidden
     * when the ad listener reports failure.
     */
    private fun exitDialog() {

        val viewBinding = BottomSheetExitBinding.inflate(layoutInflater)

        val exitDialog = ExitDialog(activity)
        exitDialog.run {
            window?.setDimAmount(1f)
            dismissWithAnimation = true
            // With cancel and outside touch disabled, only the two buttons can close the sheet.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        if (myPref.isAppPurchased) {
            viewBinding.adsView.isVisible = false
        } else {
            DortalorConstants.loadNativeAd(
                viewBinding.adsView,
                "exitdialog_bottom_1",
                this,
                lifecycle,
                false,
                DortalorConstants.adListener({}) { viewBinding.adsView.isVisible = false },
                false
            )
        }

        viewBinding.txtExit.setOnClickListener {
            // Dismisses only while the activity is alive, so the sheet is not dismissed against a
            // window that is being torn down.
            if (exitDialog.isShowing && !isFinishing && !isDestroyed) {
                exitDialog.dismiss()
            }
            // When the app is not the default launcher, both launcher activities are disabled and
            // the whole task is closed. When it is the default launcher, only this activity
            // finishes, and the launcher components stay enabled.
            if (!AppUtils.isDefaultLauncher(activity)) {
                try {
                    KtUtils.disableAllLaunchers(
                        activity,
                        LauncherOldActivity::class.java,
                        LauncherActivity::class.java
                    )
                    finishAffinity()
                } catch (e: Exception) {
                }
            } else {
                finish()
            }
        }

        viewBinding.txtCancel.setOnClickListener {
            if (exitDialog.isShowing && !isFinishing && !isDestroyed) {
                exitDialog.dismiss()
            }
        }

        exitDialog.setContentView(viewBinding.root)
        exitDialog.show()
    }

    private var emailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
            }
        }

    /**
     * FragReplaceActivity picks its screen from "for_key". fromTap selects the tap variant, and
     * the auto-test call in onCreate keeps the default false.
     */
    private fun gotoSpeedTest(fromTap: Boolean = false) {
        val intent = Intent(activity, FragReplaceActivity::class.java)
        intent.putExtra(
            "for_key",
            if (fromTap) "for_speed_test_tap" else "for_speed_test"
        )
        startActivity(intent)
    }

    /**
     * Asks the interstitial controller for the "exit_app" placement, passing isInterShowed so that
     * an ad shown just before can hold this one back. If an ad was shown, the user lands on
     * ThanksActivity and this activity finishes; otherwise the exit sheet appears.
     */
    override fun handleBackPress() {
        dortalorInterController.showDortalorInterstitial(
            this,
            "exit_app",
            block2 = isInterShowed
        ) { adShown ->
            isInterShowed = false
            if (adShown) {
                startActivity(Intent(activity, ThanksActivity::class.java))
                finish()
            } else {
                exitDialog()
            }
        }
    }

    private fun initClickListeners() {
        // Paints tab 0 up front, since the page-change callback is registered later in onCreate.
        // The listeners cover both bottom bars, and only the web tab of the second bar logs
        // analytics.
        changeTabColors(0)
        binding.homeNav.setOnClickListener { view ->
            onFirstTabClick(view)
        }
        binding.homeNav2.setOnClickListener { view ->
            onHomeTabClick(view)
        }
        binding.webSearchNav.setOnClickListener {
            selectSecondTab(it)
        }
        binding.webSearchNav2.setOnClickListener { view ->
            onWebTabClick(view)
        }
    }

    private fun onWebTabClick(view: View) {
        val bundle = bundleOf(
            "action_type" to " action",
            "from" to " main"
        )
        DortalorConstants.logEventCustomDortalorAnalytics("ft_main_webtab_click", bundle)
        selectSecondTab(view)
    }

    private fun onFirstTabClick(view: View?) {
        binding.mainPager.setCurrentItem(0, true)
    }

    private fun onHomeTabClick(view: View?) {
        binding.mainPager.setCurrentItem(0, true)
    }

    /**
     * On page 0 the native ad for the history screen is preloaded before navigating. The helper
     * decides on an interstitial, reports through callback whether one was shown, and calls
     * interCloseCallback when it closes.
     */
    private fun onHistoryButtonClick(it: View) {
        if (binding.mainPager.currentItem == 0) {
            DortalorConstants.preLoadDortalorNativeAd(activity, myPref, "history_bottom")
        }
        homeScreenNextScreenClicksHelper.clickOnList(
            key = "home_history",
            isInterFirst = isInterShowed,
            callback = { shown ->
                onHistoryClick(shown)
            },
            interCloseCallback = {
                onHistoryDismissed()
            }
        )
    }

    private fun onSubscribeClick(view: View?) {
        homeScreenNextScreenClicksHelper.launchSubscriptionActivity()
    }

    private fun onSettingsClick(view: View?) {
        // Always passes false, whatever the field holds.
        homeScreenNextScreenClicksHelper.gotToNext(SettingsActivity2::class.java, isInterShowed = false)
    }

    private fun onHistoryDismissed() {
        isInterShowed = false
    }

    /**
     * The parameter shadows the field and carries the helper's result. Page 0 opens speed-test
     * history through the helper. Any other page opens browser history directly, without the
     * helper's ad flow.
     */
    private fun onHistoryClick(isInterShowed: Boolean) {
        when (binding.mainPager.currentItem) {
            0 -> {
                homeScreenNextScreenClicksHelper.gotToNext(
                    FragReplaceActivity::class.java,
                    "for_history",
                    isInterShowed = isInterShowed
                )
            }

            else -> {
                openHistory()
            }
        }
    }

    private fun openHistory() {
        startActivity(Intent(activity, FragReplaceActivity::class.java).putExtra(
            "for_key",
            "for_browser_history"
        ))
    }

    private fun requestDefaultLauncher() {
        try {
            AppUtils.launchDefaultLauncherSettings(activity, defualtLauncher)
        } catch (_: Exception) {
        }
    }

    /**
     * The session flag is set before showing and cleared in onDestroy, so the suggestion appears
     * at most once per HomeActivity lifetime wherever that flag is checked. "Try now" opens
     * default-launcher settings through defualtLauncher. The banner loads only when the dialog
     * reports canload.
     */
    fun showLauncherDialog() {
        KtConstants.launcherSuggestionDialogInThisSessionShowed = true
        Log.d("iiisisisi","onViewCreated: showed")
        dialogUtils.dialogLauncherSuggest(
            activity = activity,
            tryNowClick = {
                requestDefaultLauncher()
            },
            onShow = { canload, bannerLayout ->
                if (canload) {
                    loadDortalorBannerAd("launcherdialog_bottom", "launcherdialog_bottom", bannerLayout)
                }
            }
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeNewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Passes the two launcher classes in opposite order: launcher_UI 2 puts LauncherActivity
        // first, and any other value puts LauncherOldActivity first.
        if (DortalorConstants.launcher_UI == 2L) {
            KtUtils.enableDisableComponent(
                activity, LauncherActivity::class.java,
                LauncherOldActivity::class.java
            )
        } else {
            KtUtils.enableDisableComponent(
                activity, LauncherOldActivity::class.java,
                LauncherActivity::class.java
            )
        }
        DortalorConstants.logEventCustomDortalorAnalytics(
            "screen_active",
            bundleOf("action_type" to "screen", "action_name" to "main")
        )

        val appClass = AppClass.appContext as AppClass
        appClass.initOpenAd()

        mainColor = ContextCompat.getColor(this, R.color.tabs_selected_color)
        greyColor = ContextCompat.getColor(this, R.color.white)
        greyColor2 = ContextCompat.getColor(this, R.color.grey_new)

        initClickListeners()

        // Callback values 0 and 1 restore the first or second tab. The second goes through
        // onWebTabClick, so it is also logged. Other values do nothing.
        // The helper asks back for the thanks dialog once the feedback mail is handed over.
        homeScreenDialogHelper.init(
            ShowThanksDialog { lifecycleScope.launch { showThanksDialog() } },
            emailLauncher = emailLauncher
        )
        // Exactly one bar is visible. The test matches changeTabColors, so the views it tints
        // belong to the visible bar.
        binding.bottomBar.isVisible = DortalorConstants.main_UI == 0L
        binding.bottomBar2.isVisible = DortalorConstants.main_UI != 0L

        // Reads the same extra that later sets isInterShowed; a missing bundle or key gives false.
        val isFirstHomeInstance = intent.extras?.getBoolean(
            "isInterShowed",
            false
        ) ?: false

        val fromSplash = intent.extras?.getBoolean("fromSplash", false) ?: false

        homePager = HomePagerAdapter(this, this, isFirstHomeInstance, fromSplash)
        binding.mainPager.adapter = homePager

        binding.mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTabColors(position)
            }
        })
        // Location results arrive in callOnLocationUpdated, which is empty in this class.
        startLocationUpdates(true)
        var isGoToBrowser = false
        // Runs only when the intent has extras. Without them, there is no browser_open event, no
        // rate-us check, no auto test, and isInterShowed stays false.
        intent?.extras?.let { b ->
            isInterShowed = b.getBoolean("isInterShowed", false)
            isGoToBrowser = b.getString("for_key", "") == "for_browser"
            lifecycleScope.launch {
                val bundle = Bundle()
                bundle.putString("action_type", "open")
                bundle.putString("from", if (isGoToBrowser) "app" else "default")
                DortalorConstants.logEventCustomDortalorAnalytics("browser_open", bundle)
            }
            // "for_browser" opens page 1 without animation and skips the rate-us dialog, the auto
            // test and the notification prompt below.
            if (isGoToBrowser) {
                binding.mainPager.setCurrentItem(1, false)
            } else {
                // Example: if appOpenSessionForLauncherDialog is 1, or the app is already the
                // default launcher, the rate-us start dialog is skipped.
                if (
                    (myPref.appOpenSessionForLauncherDialog) != 1 &&
                    !AppUtils.isDefaultLauncherSet(activity)
                ) {
                    homeScreenDialogHelper.showRateUsDialogStart()
                }

                if (b.getBoolean("fromSplash", false)) {

                    if (myPref.auto_test) {
                        gotoSpeedTest()
                    }
                } else if (b.getBoolean("from_notification", false) && AppClass.IS_APP_DESTROYED) {
                    AdsManager.instance.loadAppOpenAd {}
                }
            }
        }
        // Keeps the permission prompt from competing with an auto-started speed test or the
        // browser page.
        if (!myPref.auto_test && !isGoToBrowser) {
            launchNotificationPermission(false)
        }
        AppClass.IS_APP_DESTROYED = false

        requestBannerAd()

        // Preloads the ads used by the exit sheet and the thanks screen so they are ready at back
        // press.
        DortalorConstants.preLoadDortalorNativeAd(activity, myPref, "exitdialog_bottom_1")
        DortalorConstants.preLoadDortalorNativeAd(activity, myPref, "thankyou_bottom")

        changeColor()

        binding.ivHistory.setOnClickListener {
            onHistoryButtonClick(it)
        }

        binding.ivCrown.setOnClickListener {
            onSubscribeClick(it)
        }
        binding.ivSettings.setOnClickListener {
            onSettingsClick(it)
        }
        createUninstallShortcut()
    }

    /**
     * Skips the first onResume because onCreate has just requested the banner; later resumes
     * reload it.
     */
    private var isUSerFirstTime = true
    override fun onResume() {
        super.onResume()
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadBannerAd()
        }
        if (KtConstants.checkInternetAndCallOpenAd) {
            // The one-shot flag is cleared before the connectivity check, so an offline resume
            // drops the request instead of retrying on the next resume.
            KtConstants.checkInternetAndCallOpenAd = false
            if(internetController.isInternetConnected())
            {
                AdsManager.instance.loadAppOpenAd {}
            }
        }

    }

    override fun onNotificationPermissionGiven() {
        NotificationUtils.grantNotification(activity)
    }

    override fun onDestroy() {
        // Resets session-scoped flags so a later HomeActivity can show the rate-us and launcher
        // dialogs again. It marks the app destroyed for the notification check in onCreate.
        KtConstants.showRateUsNewFlow.value = false
        AppClass.IS_APP_DESTROYED = true
        KtConstants.rateUsDialogInThisSessionShowed = false
        KtConstants.launcherSuggestionDialogInThisSessionShowed = false
        super.onDestroy()


    }

    override fun openAdDisplayed() {
        // Only under this setting does an open ad count as a shown ad, so the next interstitial
        // request receives isInterShowed as true.
        if (DortalorConstants.avoid_policy_openad_inter == 1L) {
            Log.d("aaaaaa", "openAdDisplayed: in the home")
            isInterShowed = true
            openAdListener1?.openAdShowed(true)
        }
    }

    override fun openAdHide() {
    }

    override fun callOnLocationUpdated(location: Location) {

    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun requestBannerAd() {
        loadDortalorBannerAd("home_banner", "home_banner", binding.adsView)
    }

    override fun requestNativeAd() {

    }

}
