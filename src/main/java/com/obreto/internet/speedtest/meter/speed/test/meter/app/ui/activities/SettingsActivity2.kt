/*
 * Runs the settings screen, where each row either opens another activity or flips a stored
 * preference. The live speed and data usage switches share one LiveNetworkMonitor service. When
 * that service is not running, a tap goes through processForDataUsage: first usage access, then
 * the notification permission from the base class, then onNotificationPermissionGiven. That last
 * step sets the switch chosen by notificationType and starts the monitor. The language, weather
 * and subscription screens return through settingLauncher, which restarts at HomeActivity after a
 * language change.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import helpers.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity2 : SettingsActivity2Base() {
    /**
     * Lets onResume skip the ad reload on the first resume, because onCreate has already requested
     * the native ad at that point.
     */
    private var isUSerFirstTime = true
    lateinit var binding: SettingsBinding
    @Inject lateinit var dataUsageConstants: DataUsageConstants

    /**
     * 0 means the live speed switch and 1 means the data usage switch. It must be set before the
     * permission flow starts so that onNotificationPermissionGiven turns on the right switch and
     * preference.
     */
    var notificationType: Int = 0


    /**
     * The result code is ignored, since the usage access settings screen reports nothing useful.
     * After a 500 ms delay, permissionGranted checks the access itself and continues only if it is
     * now granted.
     */
    val dataUsagePermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        getBaseHandler().postDelayed({ permissionGranted() }, 500)
    }

    /**
     * Shared by the language, weather and subscription screens. It acts only on RESULT_OK with
     * isForLangSelect set to true; any other result leaves this screen as it is.
     */
    private val settingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null && intent.getBooleanExtra("isForLangSelect", false)) {
                    // This screen finishes before HomeActivity starts, so the user lands on a
                    // fresh home screen and does not come back here.
                    finish()
                    startActivity(
                        Intent(activity, HomeActivity::class.java)
                    )
                }
            }
        }
    private val defaultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        AppUtils.handleDefaultLauncherResult(activity)
    }

    /**
     * Leaves notificationType unchanged, so the value stored by the dialog's positive click
     * decides which switch gets enabled.
     */
    private fun permissionGranted() {
        if (dataUsageConstants.isUsageAccessGranted(activity))
            launchNotificationPermission()
    }

    private fun launchLanguageSelect(view: View) {
        val intent =
            Intent(activity, LangSelectActivity::class.java).putExtra("isFromSplash", 1)
        settingLauncher.launch(intent)
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun openFeedback(view: View) {
        startActivity(Intent(activity, FeedbackActivity::class.java))
    }

    private fun openDefaultLauncherSettings(view: View) {
        try {
            // Exceptions from the launcher request are caught and ignored, so a failed request
            // leaves the screen unchanged.
            AppUtils.requestDefaultLauncher(activity, defaultLauncher)
        } catch (e: Exception) {
        }
    }

    private fun toggleDarkMode(view: View) {
        // The preference flips first so that HomeActivity reads the new mode when it is started.
        myPref.isDarkMode = !myPref.isDarkMode
        // With FLAG_ACTIVITY_CLEAR_TOP, if HomeActivity is already in the task, the activities
        // above it, this one included, are cleared.
        startActivity(
            Intent(this, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    private fun openWeatherSettings(view: View) {
        val intent = Intent(activity, FragReplaceActivity::class.java).putExtra("for_key", "for_weather")
        settingLauncher.launch(intent)
    }

    /**
     * i is 0 for live speed and 1 for data usage. The dialog receives i == 0 to tell the two
     * requests apart. Declining the dialog changes neither notificationType nor any switch.
     */
    private fun processForDataUsage(i: Int) {
        if (dataUsageConstants.isUsageAccessGranted(activity)) {
            notificationType = i
            launchNotificationPermission()
        } else {
            dialogUtils.showUsageAccessDialog(activity, i == 0, object : DialogUtils.GeneralDialogClickListener {
                override fun onPositiveClick() {
                    notificationType = i
                    dataUsagePermissionLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                }

                override fun onNegativeClick() {}

                override fun onShow(isShown: Boolean) {}
            })
        }
    }

    /**
     * This runs only while the monitor service is running and live speed is also on; then just the
     * data usage switch and preference flip. If live speed is off, data usage was the only user of
     * the service, so the service stops and data usage is forced off. For example: service
     * running, live speed on, data usage on gives data usage off with the service kept alive.
     * Service running with live speed off stops the service whatever the data usage state was.
     */
    private fun onDataUsageToggle(binding: SettingsBinding, view: View) {
        if (JavaUtils.isMyServiceRunning(activity, LiveNetworkMonitor::class.java)) {
            if (myPref.isLiveSpeedNotification && binding.swLiveSpeed.isChecked) {
                if (myPref.isDataUsageNotificationEnable && binding.swDataUsage.isChecked) {
                    myPref.isDataUsageNotificationEnable = false
                    binding.swDataUsage.isChecked = false
                } else {
                    myPref.isDataUsageNotificationEnable = true
                    binding.swDataUsage.isChecked = true
                }
            } else {
                activity.stopService(
                    Intent(
                        activity,
                        LiveNetworkMonitor::class.java
                    )
                )
                myPref.isDataUsageNotificationEnable = false
                binding.swDataUsage.isChecked = false
            }
        } else {
            // With no service running, turning the switch on needs usage access and notification
            // permission first.
            processForDataUsage(1)
        }
    }

    /**
     * Mirrors onDataUsageToggle with the two switches swapped. Live speed flips alone while data
     * usage keeps the service in use; otherwise the service stops and live speed goes off.
     */
    private fun onLiveSpeedToggle(binding: SettingsBinding, view: View) {
        if (JavaUtils.isMyServiceRunning(activity, LiveNetworkMonitor::class.java)) {
            if (myPref.isDataUsageNotificationEnable && binding.swDataUsage.isChecked) {
                if (myPref.isLiveSpeedNotification && binding.swLiveSpeed.isChecked) {
                    myPref.isLiveSpeedNotification = false
                    binding.swLiveSpeed.isChecked = false
                } else {
                    myPref.isLiveSpeedNotification = true
                    binding.swLiveSpeed.isChecked = true
                }
            } else {
                activity.stopService(Intent(activity, LiveNetworkMonitor::class.java))
                myPref.isLiveSpeedNotification = false
                binding.swLiveSpeed.isChecked = false
            }
        } else {
            processForDataUsage(0)
        }
    }

    private fun openSubscription(view: View) {
        // With no connection the subscription screen is never opened and a toast is shown instead.
        if (internetController.isInternetConnected()) {
            // appSubscribedOld chooses between the old and new subscription screens. Both get
            // isfromdraw 2 and return through settingLauncher.
            if (myPref.appSubscribedOld) {
                val intent =
                    Intent(activity, SubscriptionOldActivity::class.java).putExtra("isfromdraw", 2)
                settingLauncher.launch(intent)
            } else {
                val intent =
                    Intent(activity, SubscriptionNewActivity::class.java).putExtra("isfromdraw", 2)
                settingLauncher.launch(intent)
            }
        } else {
            JavaUtils.showToast(activity, getString(R.string.internet_not_connected))
        }
    }

    private fun openPolicy(view: View) {
        startActivity(Intent(activity, Policy::class.java))
    }

    private fun onRateUsClicked(view: View) {
        if (internetController.isInternetConnected()) {
            dialogUtils.showDialogRateUsOld(
                activity,
                getBaseHandler()
            ) { displayed -> onRateUsAdResult(displayed) }
        } else {
            JavaUtils.showToast(activity, getString(R.string.internet_not_connected))
        }
    }

    private fun onRateUsAdResult(displayed: Boolean) {
        if (displayed) openAdShowed()
        else openAdDismissed()
    }

    private fun openSubscriptionFromDrawer(view: View) {
        // Same choice as openSubscription, but with isfromdraw 0 and no result handling.
        if (myPref.appSubscribedOld) {
            startActivity(
                Intent(
                    activity,
                    SubscriptionOldActivity::class.java
                ).putExtra("isfromdraw", 0)
            )
        } else
            startActivity(
                Intent(
                    activity,
                    SubscriptionNewActivity::class.java
                ).putExtra("isfromdraw", 0)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)



        setContentView(binding.root)
        JavaUtils.setStatusBarColor(activity)


        // The launcher row is hidden below Android 10 (API 29), so the default launcher request is
        // only reachable on Q and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            binding.lytLauncher.makeGone()
        }

        requestNativeAd()


        // The switch reads JavaConstants.isDarkMode, but the label reads myPref.isDarkMode. When
        // the preference is off the label shows night_Mode, otherwise day_Mode.
        binding.swDarkMode.isChecked = JavaConstants.isDarkMode
        binding.tvDarkMode.text =
            if (!myPref.isDarkMode) getString(R.string.night_Mode) else getString(R.string.day_Mode)


        val isServiceRunning =
            JavaUtils.isMyServiceRunning(activity, LiveNetworkMonitor::class.java)

        val live = binding.swLiveSpeed

        val dataUsage = binding.swDataUsage

        // While the service runs, each switch is turned on only if its preference is set. Without
        // the service, both switches and both preferences are cleared, so the stored state never
        // claims an active notification that is not running.
        if (isServiceRunning) {
            if (myPref.isLiveSpeedNotification) live.isChecked = true

            if (myPref.isDataUsageNotificationEnable) dataUsage.isChecked =
                true
        } else {
            live.isChecked = false
            myPref.isLiveSpeedNotification = false
            dataUsage.isChecked = false
            myPref.isDataUsageNotificationEnable = false
        }

        binding.tvVersion1.text = "6.5.7"

        // The saved language value is used directly as the lookup key into the language list.
        val languageModel = ListProvider.getLanguageList()[LanguagePrefs.getSavedLanguage()]
        binding.nameLanguage.text = languageModel.languageNativeName


        binding.back.setOnClickListener { closeActivity(it) }
        binding.lytLauncher.setOnClickListener { openDefaultLauncherSettings(it) }
        binding.removeAds.setOnClickListener { openSubscriptionFromDrawer(it) }
        binding.languageApp.setOnClickListener { launchLanguageSelect(it) }
        binding.lytDarkMode.setOnClickListener { toggleDarkMode(it) }
        binding.lytSpeedMonitor.setOnClickListener { onLiveSpeedToggle(binding, it) }
        binding.lytDataUsageNotication.setOnClickListener { onDataUsageToggle(binding, it) }
        binding.lytWeather.setOnClickListener { openWeatherSettings(it) }
        binding.lytFeedback.setOnClickListener { openFeedback(it) }
        binding.lytPolicy.setOnClickListener { openPolicy(it) }
        binding.lytRate.setOnClickListener { onRateUsClicked(it) }
        // Replaces the drawer listener set on the same view above
        binding.removeAds.setOnClickListener { openSubscription(it) }
    }


    /**
     * Called by the base class once notification permission is granted. The switch and preference
     * are set before the start attempt, so they stay on even if starting fails.
     */
    override fun onNotificationPermissionGiven() {

        if (notificationType == 0) {
            binding.swLiveSpeed.isChecked = true
            myPref.isLiveSpeedNotification = true
        } else {
            binding.swDataUsage.isChecked = true
            myPref.isDataUsageNotificationEnable = true
        }

        try {
            // Android 12 (S) and above hands the monitor to a worker through
            // KtUtils.setDataToWorker. Android 8 (O) to 11 starts a foreground service through the
            // application context. Older versions go through ContextCompat, which falls back to
            // startService there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                KtUtils.setDataToWorker("live_monitor", activity)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                activity.applicationContext.startForegroundService(
                    Intent(
                        activity,
                        LiveNetworkMonitor::class.java
                    )
                )
            else
                ContextCompat.startForegroundService(
                    activity,
                    Intent(
                        activity,
                        LiveNetworkMonitor::class.java
                    )
                )
        } catch (e: Exception) {
        }

    }

    override fun handleBackPress() {
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Only resumes after the first one reload the native ad, so it is not requested twice at
        // startup.
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }

        // Hides the remove ads row once the old purchase flag is set. The flag is checked on every
        // resume, so it also takes effect after coming back from the subscription screen.
        if (myPref.appPurchasedAlreadyOld) {
            binding.removeAds.visibility = View.GONE
        }
    }

    override fun requestNativeAd() {
        // Loads the native ad with the setting_bottom keys into binding.adsView. binding must
        // already be inflated, which onCreate does before calling this.
        loadDortalorNativeAdCustom("setting_bottom", "setting_bottom", binding.adsView)

    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    override fun requestBannerAd() {
    }


}
