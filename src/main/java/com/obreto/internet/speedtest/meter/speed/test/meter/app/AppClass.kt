/*
 * Sets up process-wide state before any screen runs: it installs MultiDex, starts the ad SDK,
 * caches theme colors into JavaConstants and, on Android 10 and up, wires the launcher's widget
 * host and settings observer. Resume ads are gated in three layers. onCreate tells AdsManager
 * which screen classes may carry them, initOpenAd tracks the front activity and recomputes
 * DortalorConstants.canShowOpenAd, and the process lifecycle observer calls showOpenAdOnResume on
 * each ON_START. initOpenAd and initConfigs are one-shot behind boolean flags and do not run from
 * onCreate; they run when other code calls them.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LanguagePrefs
import android.app.Activity
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.support.multidex.MultiDex

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import kotlinx.coroutines.CoroutineScope

import com.google.firebase.FirebaseApp
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherOldActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FeedbackActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HighSpeedCountriesActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.OnBoardingActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.Policy
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.RouterSettingActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSignalResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThemeSelectionActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.UninstallActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.UninstallResultActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.WifiDeviceDetailActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import ads.OpenManager
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.ads6.OpenAdCallback
import com.dortalor.sdk.ik_sdk.init.ResumeAdCallback
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import launcherdi.LauncherDependencies
import launcherdi.LauncherSettingsObserver
import widget.AppWidgetHostManager
import zalrinix.WallpaperBlurrer

@HiltAndroidApp
class AppClass() : HiltApplication(), LifecycleEventObserver, Configuration.Provider {

    /**
     * Set on the first initConfigs call before any work, so a later call returns at once even if
     * Firebase or the channel setup failed on the first try.
     */
    private var isInitConfigs = false
    /**
     * Guards initOpenAd so the lifecycle callbacks and the process observer are registered once; a
     * second registration would track and react twice.
     */
    private var isOpenAdInitialize = false

    /**
     * Assigned only on the Android 10+ path of onCreate; being lateinit, reading it on older
     * versions throws UninitializedPropertyAccessException.
     */
    private lateinit var launcherDi: LauncherDependencies

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var appOpenManager: OpenManager

    @Inject
    lateinit var mNotificationManager: NotificationManager

    @Inject
    lateinit var myPref: MyPref

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // WorkManager builds the app's HiltWorkers (ServiceStartWorker) through Hilt's factory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()


    companion object {

        // Written by onStateChanged: true on the process ON_START, false on ON_PAUSE. @JvmField
        // exposes it to Java as a static field of AppClass.
        @JvmField
        var isAppInForeground = false

        @JvmField
        var IS_APP_DESTROYED = true

        // Null until onCreate stores the application context; code that runs before onCreate sees
        // null.
        var appContext: Context? = null
    }

    /**
     * Content URI of the secure setting with this key, resolved when the instance is constructed.
     */
    val NOTIFICATION_BADGING_URI: Uri =
        Settings.Secure.getUriFor("notification_badging")

    /**
     * Kept by the callbacks registered in initOpenAd; it stays null until initOpenAd has run and
     * an activity has started or resumed.
     */
    var currentActivity: Activity? = null

    // The open ad is not shown over splash, policy, launcher and subscription screens
    private fun handleCurrentActivity() {
        // With currentActivity null, none of the checks match, so the flag becomes true;
        // showOpenAdOnResume still returns early on a null activity.
        DortalorConstants.canShowOpenAd =
            !(currentActivity is SpActivity || currentActivity is Policy || currentActivity is LauncherOldActivity || currentActivity is LauncherActivity || currentActivity is SubscriptionOldActivity || currentActivity is
            SubscriptionNewActivity)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded once the app starts running; it follows super.attachBaseContext
        // because it needs the base context.
        MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/obreto/internet/speedtest/meter/speed/test/meter/app/AppClass;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // Stored before initColor and the launcher setup so that code they reach can use the
        // static contexts.
        appContext = applicationContext
        LanguagePrefs.appContext = applicationContext
        // The ad SDK starts with the app, so every entry (the launcher, the reminder notification's
        // HomeActivity, a link) finds it started.
        AdsManager.instance.initConfig(this)
        // Reads the injected myPref, so it must stay after super.onCreate(), where the Hilt
        // application's fields are injected.
        initColor()

        // The launcher dependencies, widget host and settings observer exist only on Android 10
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            launcherDi = LauncherDependencies.getInstance(this)
            launcherDi.let {
                it.appWidgetManager = AppWidgetManager.getInstance(it.context)
                // The widget manager and host are set on the dependencies before initialize() is
                // called, and the host starts listening first.
                it.appWidgetHost = AppWidgetHostManager(it.context, R.id.APPWIDGET_HOST_ID)
                it.appWidgetHost.startListening()
                it.initialize()

                // Called for its effect; the returned value is not kept.
                WallpaperBlurrer.INSTANCE.get(it.context)

                // The no-argument Handler binds to the current thread's looper, here the main
                // thread, so observer callbacks are delivered there.
                val handler = Handler()
                val i = 0
                // Passing false for notifyForDescendants means only changes to observedUri itself
                // trigger the observer, not changes to URIs below it.
                it.context.contentResolver.registerContentObserver(
                    LauncherDependencies.observedUri,
                    false,
                    LauncherSettingsObserver(it, handler, i)
                )
            }
        }

        // An object that overrides nothing, so every callback uses the interface's default
        // behaviour.
        AdsManager.setCallbackOpenAd(object : OpenAdCallback {})
        // These six classes match the list in handleCurrentActivity. If you change one list,
        // change the other as well, or the SDK and canShowOpenAd will disagree about a screen.
        AdsManager.removeActivityEnableShowResumeAd(
            SpActivity::class.java,
            Policy::class.java,
            LauncherOldActivity::class.java,
            LauncherActivity::class.java,
            SubscriptionOldActivity::class.java,
            SubscriptionNewActivity::class.java
        )
        AdsManager.addActivityEnableShowResumeAd(
            HomeActivity::class.java,
            UninstallActivity::class.java,
            UninstallResultActivity::class.java,
            ShareSignalResultActivity::class.java,
            ShareSpeedResultActivity::class.java,
            SignalStrengthDetailActivity::class.java,
            OnBoardingActivity::class.java,
            HighSpeedCountriesActivity::class.java,
            LangSelectActivity::class.java,
            FeedbackActivity::class.java,
            DataUsageActivity::class.java,
            FragReplaceActivity::class.java,
            ThemeSelectionActivity::class.java,
            RouterSettingActivity::class.java,
            WifiDeviceDetailActivity::class.java,
            HistoryDetailActivity::class.java,
            SettingsActivity2::class.java
        )
    }

    fun initColor() {
        // Every value below is a static snapshot taken when this runs. A later change to the dark
        // mode or theme preference shows only after initColor is called again.
        JavaConstants.isDarkMode = myPref.isDarkMode

        JavaConstants.colorWhite = ContextCompat.getColor(this, R.color.white)
        JavaConstants.colorWhiteLight = ContextCompat.getColor(this, R.color.white_light)
        JavaConstants.colorTheme = ContextCompat.getColor(this, R.color.theme_color_1)
        JavaConstants.colorBlack = ContextCompat.getColor(this, R.color.black_pure)
        JavaConstants.colorSilver = ContextCompat.getColor(this, R.color.silver_2)
        JavaConstants.colorSilverLight = ContextCompat.getColor(this, R.color.silver_light)

        // The three theme background shades all come from the same stored theme type, so they
        // always belong to one theme.
        val themeType = myPref.themeType
        JavaConstants.themeBgColor = ListProvider.provideThemeColor(this, themeType)
        JavaConstants.themeBgColorDarker = ListProvider.provideThemeColorDark(this, themeType)
        JavaConstants.themeBgColorLight = ListProvider.provideThemeColorLight(this, themeType)

        JavaConstants.color_download = (ContextCompat.getColor(
            this,
            R.color.download_color_1
        ))
        JavaConstants.color_upload = (ContextCompat.getColor(
            this,
            R.color.upload_color_1
        ))
        JavaConstants.colorTransparent = (ContextCompat.getColor(
            this,
            R.color.colorTransparent
        ))
        // The reset color is the only cached color that depends on dark mode; each mode picks its
        // own disable color.
        JavaConstants.color_reset = if ((myPref.isDarkMode)) ContextCompat.getColor(
            this,
            R.color.new_disable_color_dark
        ) else ContextCompat.getColor(
            this,
            R.color.new_disable_color_light
        )

    }

    fun initConfigs() {
        if (isInitConfigs) return
        isInitConfigs = true

        // Initialize Firebase
        try {
            // Every listed error is caught and ignored, so a failure leaves Firebase uninitialized
            // without any sign, and the guard above stops a retry.
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
        } catch (e: VerifyError) {
        } catch (e: NoClassDefFoundError) {
        } catch (e: OutOfMemoryError) {
        } catch (e: NoSuchMethodError) {
        }

        try {
            // Any exception is swallowed, so a failure here leaves the notification channel
            // uncreated.
            JavaUtils.createNotificationChannel(mNotificationManager, this)
        } catch (e: Exception) {
        }
    }

    /**
     * This observer reacts to the process lifecycle once initOpenAd (called by HomeActivity) has
     * registered it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START and ON_PAUSE are handled. The process lifecycle sends ON_START when the
        // first activity starts, which is where the open-ad attempt happens.
        when (event) {
            Lifecycle.Event.ON_START -> {
                isAppInForeground = true
                showOpenAdOnResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                isAppInForeground = false
            }

            else -> {}
        }
    }

    /**
     * Once per process (HomeActivity calls it): follows the screen in front and the process
     * lifecycle, so the open ad shows when the app comes back to the foreground.
     */
    fun initOpenAd() {
        // The flag is set before registering anything, so a second call, even from a new
        // HomeActivity instance, does nothing.
        if (isOpenAdInitialize) return
        isOpenAdInitialize = true
        // Registered before the process observer so front-activity tracking is in place before any
        // ON_START can arrive.
        registerActivityLifecycleCallbacks(object : ResumeAdCallback {
            override fun onActivityStarted(activity: Activity) { currentActivity = activity; handleCurrentActivity() }
            override fun onActivityResumed(activity: Activity) { currentActivity = activity; handleCurrentActivity() }
            // The identity check stops a late destroy from clearing a newer screen: if A resumes,
            // B starts (current = B), and A is then destroyed, current stays B.
            override fun onActivityDestroyed(activity: Activity) { if (currentActivity === activity) currentActivity = null }
        })
        // addObserver replays events up to the current state. If the process is already started,
        // ON_START reaches onStateChanged right here, and with currentActivity still null
        // showOpenAdOnResume returns without showing.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // Only over a screen of the resume-ad list (not splash, policy, launcher, subscription) and
    // never for a purchased user; the open-ad screen shows the ad, or with nothing to show stays on
    // its loading view and lets Close and back end it.
    private fun showOpenAdOnResume() {
        // Captured in a local so the checks and the show call all use the same activity.
        val activity = currentActivity ?: return
        // The purchase check short-circuits first, so for a purchased user neither the flag nor
        // appOpenManager is consulted.
        if (myPref.isAppPurchased || !DortalorConstants.canShowOpenAd || !appOpenManager.canShowOpenAd(activity)) return
        // The null second argument is passed as is; the activity found above hosts the open-ad
        // screen.
        IkmOpenAdActivity.show(activity, null)
    }
}
