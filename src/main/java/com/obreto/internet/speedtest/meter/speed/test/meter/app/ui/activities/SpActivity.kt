/*
 * Drives the splash screen's startup chain, where each step hands off to the next through
 * callbacks and activity-result launchers. onCreate either opens the speed-test feature directly
 * or starts the WebView check. The update check, when it runs, reaches fetchConfigRemote on every
 * outcome, and a failed remote-config start leads to runSplash. runSplash settles notification
 * permission, and then loadSplashData preloads ads and starts the splash ad, whose outcome reaches
 * launchMain. The flags isConfigFetched, isInitSplash and isActivityLaunched let their steps run
 * at most once per instance, and launchMain picks the next screen and finishes this activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import ads.SplashAd
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.AppClass
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherOldActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.CheckWebViewUtil
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.FetchConfig
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.adsplugin.ProductsPurchaseHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivitySpBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpActivity : SpActivityInjectionBase() {
    /**
     * Set by the interstitial load callback in loadSplashData and copied into the "isInterShowed"
     * extra by launchMain and checkForOnBoard. It is read at launch time, so it holds whatever the
     * callback reported by then, or false if it has not reported.
     */
    internal var isInterShowed: Boolean = false

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Guard for loadSplashData. It is set before any ad work starts, so a second call from the
     * delayed post or another path returns at once.
     */
    private var isInitSplash = false
    lateinit var binding: ActivitySpBinding

    /**
     * Created on first access only. NONE mode skips synchronization, which relies on access from
     * the main thread, as in the lifecycleScope coroutine below.
     */
    internal val splashAd: SplashAd by lazy(LazyThreadSafetyMode.NONE) {
        SplashAd()
    }
    private var timerWaitAds: Job? = null

    @Inject
    lateinit var fetchConfig: FetchConfig

    @Inject
    lateinit var productsPurchaseHelper: ProductsPurchaseHelper

    @Inject
    lateinit var checkWebViewUtil: CheckWebViewUtil
    /**
     * Makes fetchConfigRemote run once, even though the update check's success, cancel, failure,
     * flow-result and dialog paths all call it.
     */
    private var isConfigFetched = false

    /**
     * Read from the "uninstall" extra in onCreate. When true, launchMain opens UninstallActivity
     * ahead of every other route.
     */
    private var isForUninstall = false
    /**
     * Guard for launchMain, so only the first of several possible ad or timeout callbacks starts
     * the next screen.
     */
    private var isActivityLaunched = false
    private val launcherViewModel: LauncherViewModel by viewModels()
    /**
     * Reached from onNotificationPermissionGiven. Purchased users only get the banner hidden.
     * Others get a banner, native preloads chosen by the language and onboarding session values,
     * an interstitial whose placement depends on those preloads, and the splash ad. Any exception
     * during setup is swallowed.
     */
    fun loadSplashData() {

        if(isInitSplash) return
        isInitSplash = true

        try {
            launcherViewModel.fetchAllAps(this)

            if (myPref.isAppPurchased) {
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.adsView.visibility = View.GONE
                }
            } else {
                lifecycleScope.launch {
                    loadDortalorBannerAd(
                        "banner_explore",
                        "banner_exit",
                        binding.adsView
                    )
                }

                // Becomes true only when loadAdForOnboarding actually preloaded the onboarding
                // natives, which selects the "onboarding_goto_home" placement.
                var goneBanner = false
                // True when the language screen's native was preloaded. Value 2 always preloads
                // it. Value 1 preloads it only while isLangSelectFirstTime is false, which is also
                // when launchMain shows the language screen; otherwise it tries the onboarding
                // natives. Value 0 goes straight to the onboarding natives, and other values
                // preload nothing.
                val preloadForLang = when (DortalorConstants.sessionOpenlanguage.toInt()) {
                    2 -> {
                        DortalorConstants.preLoadDortalorNativeAd(
                            activity,
                            myPref,
                            "language_bottom_1"
                        )
                        true
                    }

                    1 -> {
                        if (myPref.isLangSelectFirstTime) {
                            goneBanner = loadAdForOnboarding()
                            false
                        } else {
                            DortalorConstants.preLoadDortalorNativeAd(
                                activity,
                                myPref,
                                "language_bottom_1"
                            )
                            true
                        }
                    }

                    0 -> {
                        goneBanner = loadAdForOnboarding()
                        false
                    }
                    else -> false
                }
                // When cover_openads is anything but 1, both flags end up false, so the
                // interstitial falls back to "home_wifipassword" even if natives were preloaded.
                if (DortalorConstants.cover_openads.toInt() != 1) {
                    goneBanner = false
                }
                val preloadInter = preloadForLang && DortalorConstants.cover_openads.toInt() == 1

                // Traced: language 2 with cover_openads 1 gives "language_goto_onboarding".
                // Language 0, onboarding 2 and cover_openads 1 gives "onboarding_goto_home". The
                // same with cover_openads 0 gives "home_wifipassword". The branches above never
                // set both flags, so the order of the if-chain only matters for the fallback.
                dortalorInterController.loadDortalorInter(
                    lifecycle,
                    if (preloadInter) {
                        "language_goto_onboarding"
                    } else if (goneBanner) {
                        "onboarding_goto_home"
                    } else {
                        "home_wifipassword"
                    },
                    object : LoadCallback {
                        // Stores the loader's boolean; launchMain later forwards it to the next
                        // screen.
                        override fun invoke(p1: Boolean) {
                            isInterShowed = p1

                        }

                    }
                )

                // Shows the splash ad first and then runs SplashAdCoroutine, both in one coroutine
                // tied to this activity's lifecycle, so destroying the activity cancels them.
                lifecycleScope.launch {
                    splashAd.showAdView(
                        lifecycle,
                        this@SpActivity
                    )
                    // The splash ad's result (shown, failed, timed out) moves on to launchMain.
                    SplashAdCoroutine(this@SpActivity).run()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Preloads the three onboarding-page natives and returns true when onboarding will follow.
     * That is always the case for value 2, and for value 1 only while isOnBoardingFirstTime is
     * true (checkForOnBoard clears it when it shows onboarding). It never happens for 0 or any
     * other value.
     */
    private fun loadAdForOnboarding(): Boolean {
        return when (DortalorConstants.sessionOnboarding.toInt()) {
            1 -> {
                if (myPref.isOnBoardingFirstTime) {
                    DortalorConstants.preLoadDortalorNativeAd(
                        this,
                        myPref,
                        "onboarding1_bottom_1"
                    )
                    DortalorConstants.preLoadDortalorNativeAd(
                        this,
                        myPref,
                        "onboarding2_bottom_1"
                    )
                    DortalorConstants.preLoadDortalorNativeAd(
                        this,
                        myPref,
                        "onboarding3_bottom_1"
                    )
                    true
                } else {
                    false
                }

            }

            2 -> {
                DortalorConstants.preLoadDortalorNativeAd(
                    this,
                    myPref,
                    "onboarding1_bottom_1"
                )
                DortalorConstants.preLoadDortalorNativeAd(
                    this,
                    myPref,
                    "onboarding2_bottom_1"
                )
                DortalorConstants.preLoadDortalorNativeAd(
                    this,
                    myPref,
                    "onboarding3_bottom_1"
                )
                true
            }

            0 -> {
                false
            }


            else -> false
        }
    }

    /**
     * For non-purchased users, makes the view visible, binds it to this activity's lifecycle and
     * shows the ad keyed by id, where a null id becomes an empty string.
     */
    internal fun loadDortalorBannerAd(
        id: String?,
        id2: String?,
        view: IkmWidgetAdView?
    ) {
        if (!myPref.isAppPurchased) {
            view!!.visibility = View.VISIBLE

            view.bindLifecycle(lifecycle)
            view.showAd(
                id.orEmpty(),
                ConfigReadyCallback(this)
            )

        } else {
            // The purchased branch hides binding.adsView itself, not the view passed in.
            binding.adsView.makeGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        activityName = "SplashActivity"
        super.onCreate(savedInstanceState)
        binding = ActivitySpBinding.inflate(layoutInflater)
        JavaUtils.setStatusBarColor(activity)
        // Counts app opens, capped at 10. A stored 9 becomes 10, and a stored 10 becomes 11 and is
        // reset to 10, so the stored value never ends above 10.
        myPref.appOpenSessionForLauncherDialog =
            myPref.appOpenSessionForLauncherDialog + 1
        if (myPref.appOpenSessionForLauncherDialog > 10) {
            myPref.appOpenSessionForLauncherDialog = 10
        }
        // The two launcher components go to enableDisableComponent only below Android 10 (Q).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            KtUtils.enableDisableComponent(
                activity,
                LauncherOldActivity::class.java,
                LauncherActivity::class.java
            )
        }
        // The grant result is ignored: granted or denied, the flow continues through
        // onNotificationPermissionGiven. The launcher is registered in onCreate, before the
        // activity starts, as the activity-result API requires.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> onNotificationPermissionGiven() }
        JavaUtils.sendAnalytics(activity, "Splash_Launched")
        KtConstants.launcherSuggestionDialogInThisSessionShowed = false
        productsPurchaseHelper.setProductPurchaseListener()
        DortalorConstants.hashMap.clear()
        KtUtils.setDisocnnectDialogSHown(false)
        // An "ik_notify_feature" extra equal to "speed_test" skips the splash layout and the whole
        // WebView, config and ad chain. Any other extras, or none, take the same splash path.
        if (intent.extras != null) {
            val extras = intent.extras
            // Defaults to false when the extra is missing.
            isForUninstall = extras!!.getBoolean("uninstall", false)
            val featureName = extras.getString("ik_notify_feature", "")
            if (featureName == "speed_test") {
                openFeature("for_speed_test")
            } else {
                setContentView(binding.root)

                DortalorConstants.logAnalyticsWithCondition(
                    "action_name",
                    "splash",
                    "screen_active",
                    Pair("action_type", "screen")
                )

                checkWebView(false)
            }
        } else {
            setContentView(binding.root)
            DortalorConstants.logAnalyticsWithCondition(
                "action_name",
                "splash",
                "screen_active",
                Pair("action_type", "screen")
            )
            checkWebView(false)
        }
    }

    fun onCheckUpdateFailure(exception: Exception) {
        fetchConfigRemote()
    }

    /**
     * Initializing appUpdateManager here is what availableUpdate, restartDialog and onDestroy rely
     * on. Success goes through availableUpdate, while cancel and failure go straight to
     * fetchConfigRemote.
     */
    internal fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo ->
                    onAppUpdateInfo(appUpdateInfo)
                }
                .addOnCanceledListener {
                    onUpdateCheckCanceled()
                }
                .addOnFailureListener { exception ->
                    onCheckUpdateFailure(exception)
                }
        } catch (e: Exception) {
            fetchConfigRemote()
        }
    }

    /**
     * When the WebView install screen returns, whatever its result, the check is repeated with
     * isInstallLauncher set to true.
     */
    private var webViewInstallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { it: ActivityResult? ->
            checkWebView(true)
        }

    /**
     * Delegates to checkWebViewUtil with a ConfigReadyCallback for this activity and the install
     * launcher, whose result re-enters this method.
     */
    fun checkWebView(isInstallLauncher: Boolean) {
        checkWebViewUtil.checkWebView(
            isInstallLauncher,
            ConfigReadyCallback(this),
            webViewInstallLauncher
        )
    }

    /**
     * Runs at most once. It starts the mobile SDK, the application's configs and the remote-config
     * fetch, which reports to a ConfigReadyCallback. Any exception skips the fetch and moves on to
     * runSplash.
     */
    private fun fetchConfigRemote() {
        if (isConfigFetched) {
            return
        }
        isConfigFetched = true
        try {
            initMobileSdk()
            (AppClass.appContext as AppClass).initConfigs()

            // Remote fetching is always requested on this path.
            val isRemoteEnable = true
            fetchConfig.fetchRemoteConfig(
                lifecycleScope,
                ConfigReadyCallback(this),
                isRemoteEnable
            )
        } catch (exception: Exception) {
            runSplash()
        }
    }

    /**
     * Held in a field so the instance registered in availableUpdate is the same one unregistered
     * in onDestroy.
     */
    private val appUpdateListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener { installState -> onInstallStateUpdate(installState) }

    private fun onInstallStateUpdate(installState: InstallState) {
        // 11: update downloaded
        if (installState.installStatus() == 11) {
            restartDialog()
        }
    }

    private val updateFlowResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> onUpdateFlowResult(result) }

    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null;

    /**
     * Starts a flexible update only when info is present, an update is available and the flexible
     * type is allowed. Every other case, and any exception while starting, falls through to
     * fetchConfigRemote. A started flow reports to onUpdateFlowResult.
     */
    private fun availableUpdate(appUpdateInfo_: AppUpdateInfo?) {
        try {
            if (appUpdateInfo_ != null && appUpdateInfo_.updateAvailability() == 2 /* UPDATE_AVAILABLE */ &&
                appUpdateInfo_.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    // Registered before the flow starts, so download states reach
                    // onInstallStateUpdate.
                    appUpdateManager!!.registerListener(
                        appUpdateListener
                    )
                    val appUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo_,
                        updateFlowResultLauncher,
                        appUpdateOptions
                    )
                } catch (e: Exception) {
                    fetchConfigRemote()
                }
            } else {
                fetchConfigRemote()
            }
        } catch (ex: Exception) {
            fetchConfigRemote()
        }
    }

    fun onUpdateFlowResult(result: ActivityResult) {
        // Every result code continues startup from here. The download runs in the background, and
        // the install listener offers a restart once it completes.
        when(result.resultCode){
            // 1: in-app update failed
            1 -> fetchConfigRemote()
            Activity.RESULT_CANCELED -> fetchConfigRemote()
            else -> fetchConfigRemote()
        }
    }

    private val openMainResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onOpenMainResult(result) }

    /**
     * Whatever the feature screen returns, opens HomeActivity with CLEAR_TOP and finishes the
     * splash. Failures are swallowed.
     */
    fun onOpenMainResult(it: ActivityResult) {
        try {
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        } catch (exception: Exception) { /* Empty */
        }
    }

    /**
     * Only "for_speed_test" is handled. It preloads the two speed-test natives, then opens
     * FragReplaceActivity for a result, with isInterShowed forced to false.
     */
    private fun openFeature(key: String) {
        if (key == "for_speed_test") {
            DortalorConstants.preLoadDortalorNativeAd(
                activity,
                myPref,
                "speed_bottom"
            )
            DortalorConstants.preLoadDortalorNativeAd(
                activity,
                myPref,
                "while_speedtest_bottom"
            )

            val intent = Intent(activity, FragReplaceActivity::class.java)
            intent.putExtra("for_key", key)
            intent.putExtra("isInterShowed", false)
            openMainResultLauncher!!.launch(intent)
        }
    }

    override fun handleBackPress() {
        finish()
    }

    /**
     * Cancels the ad wait job if there is one and unregisters the install listener. If checkUpdate
     * never ran, reading the lateinit appUpdateManager throws, and the catch absorbs that so
     * super.onDestroy still runs.
     */
    override fun onDestroy() {

        try {
            timerWaitAds?.cancel(null)

            appUpdateManager?.unregisterListener(appUpdateListener)
        } catch (exception: Exception) { /* Empty */
        }

        super.onDestroy()
    }

    /**
     * Routes by the onboarding session value: 2 always shows onboarding, 1 shows it once and then
     * home, 0 goes home, and other values start nothing. launchMain finishes this activity
     * afterwards in each case.
     */
    private fun checkForOnBoard() {
        when (DortalorConstants.sessionOnboarding.toInt()) {
            2 -> {
                startActivity(
                    Intent(activity, OnBoardingActivity::class.java)
                        .putExtra("isInterShowed", isInterShowed)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }

            // The first visit clears isOnBoardingFirstTime before opening onboarding, so later
            // launches take the home branch. This intent carries no isInterShowed extra.
            1 -> {
                if (myPref.isOnBoardingFirstTime) {
                    myPref.isOnBoardingFirstTime = false
                    startActivity(Intent(this, OnBoardingActivity::class.java))
                } else {
                    startActivity(
                        Intent(this, HomeActivity::class.java)
                            .putExtra("isInterShowed", isInterShowed)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("fromSplash", true)
                    )
                }
            }

            0 -> {

                startActivity(
                    Intent(activity, HomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("fromSplash", true)
                        .putExtra("isInterShowed", isInterShowed)
                )
            }


            else -> {}
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fetchConfigRemote()
    }

    /**
     * The final routing step, run at most once. Uninstall mode comes first, then purchased users
     * go straight home. Everyone else is routed by the language value and then the onboarding
     * value. finish() runs after every branch, even when startActivity throws.
     */
    internal fun launchMain() {
        if (isActivityLaunched) return
        isActivityLaunched = true;
        try {
            if (isForUninstall) {
                startActivity(Intent(activity, UninstallActivity::class.java))
            } else if (myPref.isAppPurchased) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("fromSplash", true)
                intent.putExtra("isInterShowed", isInterShowed)
                startActivity(intent)
                finish()
            } else {
                // Value 2 always shows language selection. Value 1 shows it once and sets
                // isLangSelectFirstTime, so later launches go to checkForOnBoard. Value 0 goes to
                // checkForOnBoard, and other values open nothing but still finish.
                when (DortalorConstants.sessionOpenlanguage.toInt()) {
                    2 -> startActivity(
                        Intent(activity, LangSelectActivity::class.java)
                            .putExtra("isFromSplash", 0)
                            .putExtra("isInterShowed", isInterShowed)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                    )

                    1 -> if (!myPref.isLangSelectFirstTime) {
                        myPref.isLangSelectFirstTime = true
                        startActivity(
                            Intent(activity, LangSelectActivity::class.java)
                                .putExtra("isFromSplash", 0)
                                .putExtra("isInterShowed", isInterShowed)
                                .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                        )
                    } else {
                        checkForOnBoard()
                    }

                    0 -> checkForOnBoard()
                    else -> {
                    }
                }
            }
        } catch (exception: Exception) { /* Empty */
        }
        finish()
    }

    private fun onAppUpdateInfo(appUpdateInfo: AppUpdateInfo?) {
        availableUpdate(appUpdateInfo)
    }

    fun onUpdateCheckCanceled() {
        fetchConfigRemote()
    }

    /**
     * Called once the permission step is settled, whether granted, denied or not needed. The first
     * non-purchased run clears isFirstTimeNewForDelay and delays loadSplashData by 1500 ms, and
     * later runs start at once. Purchased users are never delayed, and the flag stays set for
     * them.
     */
    fun onNotificationPermissionGiven() {
        if (myPref.isFirstTimeNewForDelay && !myPref.isAppPurchased) {
            myPref.isFirstTimeNewForDelay = false
            getBaseHandler().postDelayed({ loadSplashData() }, 1500)
        } else {
            loadSplashData()
        }
    }

    /**
     * Moves the permission step onto the UI thread. If posting throws, the permission request is
     * skipped and the flow continues directly.
     */
    fun runSplash() {
        try {
            runOnUiThread { runSplashOnUiThread() }
        } catch (exception: java.lang.Exception) {
            onNotificationPermissionGiven()
        }
    }

    fun runSplashOnUiThread() {
        // Check for notification permission on Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted, proceed
                onNotificationPermissionGiven()
            } else {
                notificationPermissionLauncher?.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                ) ?: onNotificationPermissionGiven() // fallback if no launcher set
            }
        } else {
            // Android < 13 does not need notification permission
            onNotificationPermissionGiven()
        }
    }

    /**
     * Shown once a flexible update has downloaded, and it cannot be cancelled without a choice.
     * Restart installs the update through completeUpdate. No continues with fetchConfigRemote,
     * which returns early if the config was already fetched. If the dialog cannot be built or
     * shown, the update is completed at once.
     */
    private fun restartDialog() {
        try {

            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.update_just_downloaded)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.restart) { dialog, which -> onRestartConfirmed(dialog, which) }
            builder.setNegativeButton(
                R.string.no
            ) { dialog, which -> dismissDialog(dialog, which) }
            val d = builder.create()
            d.show()
        } catch (e: Exception) {
            appUpdateManager!!.completeUpdate()
        }
    }

    private fun onRestartConfirmed(dialog: DialogInterface, which: Int) {
        appUpdateManager!!.completeUpdate()
        dialog.dismiss()
    }
}
