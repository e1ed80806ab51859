/*
 * Runs a launcher's home page: it inflates HomeBinding, fills a paged app grid and a five-column
 * feature grid, and shows connection and default-launcher status. onViewCreated requests the
 * native ad, casts the host context to SwipeListner, starts the internet-status collector, then
 * builds the adapters, starts the home-app observer and wires the clicks, in that order. App taps
 * go through the HomePagerAdapter callback. Launching any app except one fixed package raises the
 * shared KtConstants.clickCounter, and at 4 a random feature dialog opens instead. Feature taps
 * and dialog choices end in homeScreenNextScreenClicksHelper.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.OnFeatureDialogClick
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.HomeBinding
import helpers.AppUtils
import app.launcher.ui.AddToHomeAction
import app.launcher.ui.FeatureListAdapter
import app.launcher.ui.HomeAppsObserverJob
import app.launcher.ui.LauncherHomeFragmentBase
import app.launcher.ui.PageGestureListener
import app.launcher.ui.AppOpenClickAction
import app.launcher.ui.HomePagerAdapter
import app.launcher.ui.InfoAction
import app.launcher.ui.RemoveHomeAction
import app.launcher.ui.UninstallAction
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.listener.SwipeListner
import app.model3.HomeMainModel

@AndroidEntryPoint
class LauncherHomeFragment : LauncherHomeFragmentBase(), View.OnLongClickListener {

    companion object {
        const val TAG = "HomeFragment"
    }
    @Inject
    lateinit var networkProvider: NetworkProvider

    @Inject
    lateinit var homeScreenNextScreenClicksHelper: HomeScreenNextScreenClicksHelper

    val viewModel: LauncherViewModel by viewModels()
    /**
     * Held so onDestroy can cancel the collector. It runs in the view lifecycle scope, so it also
     * ends with the view.
     */
    private var netConnectionJob: Job? = null
    private var swipeListner: SwipeListner? = null
    /**
     * Set in initAdapter during onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: HomePagerAdapter
    /**
     * Assigned in onCreateView. Everything from onViewCreated onward, including requestNativeAd's
     * adsView, depends on it being set first.
     */
    lateinit var binding: HomeBinding
    var appsListFetched = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun openAdDisplayed() {

    }

    override fun openAdHide() {

    }

    override fun onDestroy() {
        super.onDestroy()
        netConnectionJob?.let { KtUtils.safeCancel(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestNativeAd()
        // Throws ClassCastException unless mContext implements SwipeListner. A null result is not
        // possible here, so showAppList's safe call only covers the window before this line runs.
        swipeListner = mContext as SwipeListner
        netConnectionJob = viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the fragment is below STARTED.
            // collectLatest drops an unfinished update when a newer connectivity value arrives, so
            // the label always shows the latest state: true gives "connected", false gives
            // "offline".
            KtUtils.observeInternet(mContext).flowWithLifecycle(lifecycle).collectLatest {
                if (it) {
                    binding.apply {

                        textNetwork.text =
                            mContext.getString(R.string.connected)

                    }
                } else {
                    binding.apply {
                        textNetwork.text =
                            mContext.getString(R.string.offline)

                    }
                }
            }
        }
        // Adapters are built before collectFlows, so the home-app observer finds viewPagerAdapter
        // already initialised.
        initAdapter()
        collectFlows()
        initClick()


    }

    private fun initClick() {
        binding.apply {
            // Swipe-up anywhere on the home layout opens the app list through the host's
            // SwipeListner.
            lytHome.setOnTouchListener(getSwipeGestureListener(mContext))
            btnStartTest.setOnClickListener {
                homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
                    "for_speed_test",
                    "launcher_gotoapp",
                    false
                )

            }


            btnSetAsDefault.setOnClickListener {
                try {
                    // Starts the system request through the defualtLauncher result launcher. Any
                    // exception is swallowed, so the buttons stay visible.
                    AppUtils.requestDefaultLauncher(mContext, defualtLauncher);
                } catch (e: java.lang.Exception) {

                }

            }

        }
    }

    private fun getSwipeGestureListener(context: Context): View.OnTouchListener {
        return object : PageGestureListener(context) {
            override fun onSwipeUpListener() {
                showAppList()
            }
        }
    }

    fun showAppList() {
        swipeListner?.onSwipeUp()
    }

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. On return, both prompts are hidden only if this app is now the
     * default launcher.
     */
    private val defualtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (AppUtils.isDefaultLauncher(mContext)) {
                binding.textNotSetDefault.makeGone()
                binding.btnSetAsDefault.makeGone()
            }
        }


    private fun initAdapter() = with(binding) {
        viewPagerAdapter = HomePagerAdapter(
            mContext,
            { onMenuClick ->
                when (onMenuClick) {
                    is AppOpenClickAction -> {
                        val appPackage = onMenuClick.appModel.appPackage
                        // The fixed package matches this app's own R package. That app launches
                        // directly and never touches clickCounter.
                        if (appPackage == "com.obreto.internet.speedtest.meter.speed.test.meter.app") {
                            if (AppUtils.isAppInstalled(
                                    mContext,
                                    appPackage
                                )
                            ) AppUtils.launchApp(
                                mContext,
                                appPackage
                            )
                        } else if (KtConstants.clickCounter == 4) {
                            val clickList = ListProvider.getClickList(mContext)
                            // nextInt(0, size) picks an index from 0 to size-1, so the click list
                            // must not be empty.
                            val homeMainModel = clickList[Random.nextInt(0, clickList.size)]
                            showAutoLaunchAppDialog(
                                homeMainModel,
                                onMenuClick = {
                                    if (AppUtils.isAppInstalled(
                                            mContext,
                                            onMenuClick.appModel.appPackage
                                        )
                                    ) AppUtils.launchApp(
                                        mContext,
                                        onMenuClick.appModel.appPackage
                                    )
                                }
                            )
                        } else {
                            KtConstants.clickCounter += 1
                            if (AppUtils.isAppInstalled(
                                    mContext,
                                    appPackage
                                )
                            ) AppUtils.launchApp(
                                mContext,
                                appPackage
                            )
                        }


                    }


                    is AddToHomeAction -> {

                    }

                    is RemoveHomeAction -> {
                        // Removal goes through the view model. The pager is expected to refresh
                        // from the observed home list rather than from here.
                        viewModel.removeToHomeList(onMenuClick.appModel.appPackage)

                    }

                    is InfoAction -> {
                        AppUtils.openAppInfo(
                            mContext,
                            onMenuClick.appModel.user,
                            onMenuClick.appModel.appPackage
                        )
                    }

                    is UninstallAction -> {

                    }
                }
            },
            { showAppList() })
        viewPager.adapter = viewPagerAdapter
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            { _, _ -> }
        )

        // attach links the tab count and selection to the ViewPager pages. Without it the tabs
        // stay empty.
        tabLayoutMediator.attach()
        val grid = GridLayoutManager(mContext, 5)
        recFeatures.layoutManager = grid
        val featureList = ListProvider.getLauncherHomeFeatureList(mContext)
        val launcherFeatureAda = FeatureListAdapter(
            featureList, { key ->

                homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
                    key.key,
                    "launcher_gotoapp",
                    false
                )

            })

        recFeatures.adapter = launcherFeatureAda


    }

    private fun collectFlows() {
        // The home apps, in pages of 12 (HomeAppsObserverJob).
        viewLifecycleOwner.lifecycleScope.launch {
            HomeAppsObserverJob(this@LauncherHomeFragment)
        }
    }

    private fun showAutoLaunchAppDialog(
        homeMainModel: HomeMainModel,
        onMenuClick: () -> Unit
    ) {
        // The counter is reset before the isAdded check, so it returns to 1 even when no dialog
        // can be shown.
        KtConstants.clickCounter = 1
        // Exits when the fragment is detached or destroyed, because the dialog needs mContext and
        // viewLifecycleOwner.
        if (!isAdded || lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        dialogUtils.showAutoLaunchFeatureDialog(
            mContext,
            viewLifecycleOwner.lifecycle,
            homeMainModel,
            { event ->
                when (event) {
                    OnFeatureDialogClick.StartBtn -> {
                        // StartBtn and StartIn both open the randomly chosen feature through next.
                        next(homeMainModel)
                    }

                    OnFeatureDialogClick.RemoveAds -> {
                        homeScreenNextScreenClicksHelper.launchSubscriptionActivity()
                    }

                    OnFeatureDialogClick.StartIn -> {
                        next(homeMainModel)
                    }

                    OnFeatureDialogClick.later -> {
                        onMenuClick()
                    }


                }
            },
            { isShowing ->
                if (!myPref.isAppPurchased) {
                    if (isShowing) openAdShowed() else openAdDismissed()
                }
            }
        )

    }

    private fun next(homeMainModel: HomeMainModel) {

        // Uses the chosen model's type as the feature key, in place of a FeatureListAdapter key.
        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
            homeMainModel.type,
            "launcher_gotoapp",
            false
        )

    }

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume, so the prompt also disappears when the default is changed in
        // system settings rather than through defualtLauncher.
        if (AppUtils.isDefaultLauncher(mContext)) {
            binding.textNotSetDefault.makeGone()
            binding.btnSetAsDefault.makeGone()
        }

    }

    override fun onLongClick(v: View?): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    override fun requestBannerAd() {

    }

    override fun requestNativeAd() {

        // Uses the same "launcher_home" value for both string arguments and renders into
        // binding.adsView, so it needs the binding inflated.
        this.loadDortalorNativeAdCustom(
            "launcher_home",
            "launcher_home",
            binding.adsView
        )
    }

}
