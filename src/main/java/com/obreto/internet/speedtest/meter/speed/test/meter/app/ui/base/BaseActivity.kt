/*
 * Forms the base for the app's activities, wiring Hilt-injected helpers, theme choice, immersive
 * navigation and back handling into one onCreate sequence. Subclasses change that sequence through
 * flags that onCreate reads, so setNotApplyTheme and setCurrentActivityName must run before
 * super.onCreate. Every back press, from the system dispatcher or from callBackPressed, ends in
 * the subclass's handleBackPress. A coroutine collecting connectivity runs in lifecycleScope, so
 * it is cancelled when the activity is destroyed. The base context is wrapped with a locale before
 * anything else runs.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.LocaleHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import listener.ClickAnimTarget

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Scoped to this activity, so it survives configuration changes and is shared by anything
     * asking the activity for it.
     */
    val speedTestViewModel: SpeedTestViewModel by viewModels()

    lateinit var activity: Activity

    var activityName: String = ""

    private var applyTheme = true

    var hideBottomBar = true

    private lateinit var baseHandler: Handler

    var netConnectionJob: Job? = null

    @Inject
    lateinit var myPref: MyPref

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    @Named("ClickAnim")
    lateinit var clickAnim: Animation

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var internetController: InternetController

    @Inject
    lateinit var dortalorInterController: DortalorInterController

    abstract fun handleBackPress()

    /**
     * Lazily creates a main-looper handler and returns the same instance on later calls.
     */
    fun getBaseHandler(): Handler {
        // created on first use, bound to the main thread
        if (!::baseHandler.isInitialized) {
            baseHandler = Handler(Looper.getMainLooper())
        }
        return baseHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // myPref is read only after super.onCreate, where Hilt injects the fields.
        JavaConstants.isDarkMode = myPref.isDarkMode
        // setNotApplyTheme turns off both applyTheme and hideBottomBar, so a subclass calling it
        // gets no theme here; otherwise the bottom-bar flag picks the regular or the transparent
        // style.
        if (applyTheme) {
            if (hideBottomBar) setTheme(KtUtils.getStyleTheme(activity, myPref).themeResId) else setTheme(
                KtUtils.getStyleThemeTransparent(activity).themeResId
            )
        }


        hideBottomBar()

        // Registering with this as lifecycle owner removes the callback automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callBackPressed()
                }
            })

        netConnectionJob = lifecycleScope.launch {
            InternetFlowCollector(this@BaseActivity).collectInternet()
        }

        // Skipped only when activityName was set to SplashActivity before this point.
        if (activityName != "SplashActivity"){
            checkConsent()
        }
    }

    private fun nullListeners() {
    }

    private fun checkConsent(){
    }

    fun clickWithAnim(view: View?, animListener: ClickAnimTarget) {
        // clickAnim is a single shared instance, so each call replaces its listener and only the
        // last view's listener gets the callbacks.
        clickAnim.setAnimationListener(ClickAnimationListener(animListener, 0))
        view?.startAnimation(clickAnim)
    }

    fun callBackPressed() {
        nullListeners()
        handleBackPress()
    }

    /**
     * Immersive flags can be cleared while the activity is in the background, so they are applied
     * again on every resume.
     */
    override fun onResume() {
        super.onResume()
        hideBottomBar()
    }

    private fun hideBottomBar() {
        if (hideBottomBar) {
            @Suppress("DEPRECATION")
            try {
                // hide the navigation bar in sticky immersive mode
                val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                window.decorView.systemUiVisibility = uiOptions
                val decorView = window.decorView
                decorView.systemUiVisibility = uiOptions
            } catch (_: Exception) {
            }
        }
    }

    /** Starts the ad SDK once for the application (AppClass already did at its start). */
    fun initMobileSdk() {
        com.dortalor.sdk.ik_sdk.ads6.AdsManager.instance.initConfig(this)
    }

    /**
     * Must be called before onCreate, since both flags are read only there.
     */
    fun setNotApplyTheme() {
        applyTheme = false
        hideBottomBar = false
    }

    override fun onDestroy() {
        super.onDestroy()
        dortalorInterController.destroyInterAd()
    }

    /**
     * A null context is passed through unchanged; any other is replaced by a copy carrying the
     * app's chosen locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(LocaleHelper.updateBaseContextLocale(newBase))
        }
    }

    override fun onPause() {
        nullListeners()
        super.onPause()
    }

    /**
     * Deletes the speed test row with this id through the activity-scoped view model.
     */
    fun deleteRowHistory(id: Int) {
        speedTestViewModel.deleteRowForSpeedTest(id)
    }

    fun setCurrentActivityName(name: String) {
        this.activityName = name
    }
}
