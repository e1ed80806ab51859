/*
 * Drives the launcher's home screen. It inflates its layout and fills a paged grid of home apps
 * from the view model's flow. It also shows a five-column row of feature shortcuts, tints the main
 * layout by internet connectivity, and hides the set-as-default prompt once this app is the
 * default launcher. Taps on app icons arrive as HomeAction values and are routed by type. Opening
 * another app goes through a shared click counter that now and then puts a feature dialog before
 * the launch. onViewCreated must run initAdapter before collectFlows, because the collector
 * submits lists to the pager adapter that initAdapter creates.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentLauncherHomeNewBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.listener.SwipeListner
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.OnFeatureDialogClick
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.launcher.ui.AddToHomeAction
import app.launcher.ui.AppListNewAdapter
import app.launcher.ui.AppOpenClickAction
import app.launcher.ui.HomeAction
import app.launcher.ui.HomePagerAdapter
import app.launcher.ui.LauncherBaseFragment
import app.model2.AppFeatureModel
import app.launcher.ui.InfoAction
import app.launcher.ui.PageGestureListener
import app.launcher.ui.RemoveHomeAction
import app.launcher.ui.UninstallAction
import app.model3.HomeMainModel
import helpers.AppUtils

/**
 * Hilt injects networkProvider and the clicks helper before onViewCreated uses them; the
 * long-click interface is implemented but onLongClick returns false, so the event is never
 * consumed.
 */
@AndroidEntryPoint
class LauncherHomeFragmentNew : LauncherBaseFragment(),
    View.OnLongClickListener {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view re-creation of
     * this fragment.
     */
    val viewModel: LauncherViewModel by viewModels()
    lateinit var binding: FragmentLauncherHomeNewBinding
    lateinit var viewPagerAdapter: HomePagerAdapter
    /**
     * Kept so onDestroy can cancel the connectivity collector.
     */
    private var netConnectionJob: Job? = null
    /**
     * Assigned from the host context in onViewCreated; while it is null, showAppList does nothing.
     */
    private var swipeListner: SwipeListner? = null
    /**
     * Set in collectFlows and readable from outside the fragment.
     */
    var appsListFetched = false
    companion object {
        const val TAG = "HomeFragment"
    }

    @Inject
    lateinit var networkProvider: NetworkProvider

    @Inject
    lateinit var homeScreenNextScreenClicksHelper: HomeScreenNextScreenClicksHelper

    private fun collectFlows() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest drops an unfinished block when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // The home apps, in pages of 12.
            viewModel.allAddedApps.collectLatest { appList ->
                viewPagerAdapter.submitList(appList)
                // The OR latches the flag: lists of sizes 0, 5, 0 leave it false, true, true.
                appsListFetched = appsListFetched || appList.isNotEmpty()
            }
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the returned result is ignored.
     */
    private val defualtLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> defualtLauncherResult(result) }

    /**
     * Checks the real default-launcher state instead of the result code; if the user declined, the
     * prompt simply stays visible.
     */
    private fun defualtLauncherResult(result: ActivityResult) {
        if (AppUtils.isDefaultLauncher(mContext)) {
            val thisis = binding
            thisis.textNotSetDefault.makeGone()
            thisis.btnSetAsDefault.makeGone()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates and then binds, which yields the same view tree as the binding's own inflate.
        val rootView = inflater.inflate(R.layout.fragment_launcher_home_new, container, false)
        binding = FragmentLauncherHomeNewBinding.bind(rootView)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null job, meaning onViewCreated never ran, is skipped.
        netConnectionJob?.let { KtUtils.safeCancel(it) }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume because the default home app can be changed in system
        // settings while this screen is in the background.
        if (AppUtils.isDefaultLauncher(mContext)) {
            binding.textNotSetDefault.makeGone()
            binding.btnSetAsDefault.makeGone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs binding.adsView, so it depends on onCreateView having set binding.
        requestNativeAd()
        // Throws ClassCastException if the host context does not implement SwipeListner.
        swipeListner = mContext as SwipeListner
        netConnectionJob =
            viewLifecycleOwner.lifecycleScope.launch {
                // Each connectivity emission swaps the main layout's background between the
                // connected and disconnected drawables.
                KtUtils.observeInternet(mContext).collectLatest { isConnected ->
                    binding?.mainLayout?.let { mainLayout ->
                        val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_connected)
                        val drawableDis =
                            ContextCompat.getDrawable(mContext, R.drawable.bg_disconnected)
                        mainLayout.background = if (isConnected) drawable else drawableDis
                    }
                }
            }
        // The network row's label (NetworkObserverJob) follows the same connection state.
        viewLifecycleOwner.lifecycleScope.launch { app.launcher.ui.NetworkObserverJob(this@LauncherHomeFragmentNew) }
        initAdapter()
        collectFlows()
        initClick()
    }

    private fun initAdapter() {
        //Adapter Initialize
        val thisIs = binding

        // The pager adapter receives the action handler and showAppList, so taps and swipe-ups
        // inside pages reach this fragment.
        viewPagerAdapter = HomePagerAdapter(
            mContext,
            ::initAdapterOnMenuClick,
            ::showAppList,
        )
        binding.viewPager.adapter = viewPagerAdapter
        // Links tabs to pages; the tab callback is empty, so tabs get no text or icon here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            initAdapterOnTabPositionChanged(tab, position)
        }.attach()
        // Five columns, so the feature list wraps into rows of five.
        thisIs.recFeatures.layoutManager = GridLayoutManager(
            mContext,
            5,
        )
        thisIs.recFeatures.adapter = AppListNewAdapter(
            ListProvider.getLauncherHomeFeatureList(mContext),
            ::initAdapterOnFeatureKeyClick
        )
    }

    private fun initAdapterOnTabPositionChanged(tab: TabLayout.Tab, position: Int) {

    }

    private fun initAdapterOnMenuClick(onMenuClick: HomeAction) {
        // Add-to-home and uninstall actions are accepted but do nothing here.
        when (onMenuClick) {
            is AddToHomeAction -> {}
            is AppOpenClickAction -> {

                val packageName = onMenuClick.appModel.appPackage
                // This app itself is opened directly, without the auto-launch dialog
                if (packageName == "com.obreto.internet.speedtest.meter.speed.test.meter.app") {
                    val isInstalled = AppUtils.isAppInstalled(mContext, packageName)
                    if (isInstalled) {
                        AppUtils.launchApp(mContext, packageName)
                    }
                } else {
                    // On the fourth click a random feature is offered before opening the app
                    if (KtConstants.clickCounter == 4) {
                        // Picks an index from 0 up to the list size minus one, so with 6 entries
                        // it is 0 to 5; nextInt needs the click list to be non-empty.
                        val random = Random.nextInt(0, ListProvider.getClickList(mContext).size)
                        // The app launch is deferred into the callback, which runs only on the
                        // dialog's later event; the start options open the feature and skip the
                        // launch.
                        showAutoLaunchAppDialog(
                            ListProvider.getClickList(mContext).get(random),
                        ) {
                            onMenuClick.let { home ->
                                initAdapterOnPendingMenuClick(
                                    home
                                )
                            }
                        }
                    } else {
                        // Counter trace: starting at 1, three launches raise it to 4, and the next
                        // tap shows the dialog, which resets it to 1.
                        KtConstants.clickCounter++
                        val isInstalled = AppUtils.isAppInstalled(mContext, packageName)
                        if (isInstalled) {
                            AppUtils.launchApp(mContext, packageName)
                        }
                    }

                }

            }

            is InfoAction -> {
                // Passes the model's user along with the package, so the info screen matches that
                // user profile.
                AppUtils.openAppInfo(mContext, onMenuClick.appModel.user, onMenuClick.appModel.appPackage)
            }

            is RemoveHomeAction -> {

                // Only the view model is told; the pager changes when allAddedApps emits again.
                viewModel.removeToHomeList(onMenuClick.appModel.appPackage)

            }

            is UninstallAction -> {}
        }
    }

    private fun initAdapterOnPendingMenuClick(action: HomeAction) {
        // Reached only from the dialog's later event with an AppOpenClickAction, so the cast
        // holds; any other action type would throw here.
        val openAction = action as AppOpenClickAction
        val packageName = openAction.appModel.appPackage
        val isInstalled = AppUtils.isAppInstalled(mContext, packageName)
        if (isInstalled) {
            AppUtils.launchApp(mContext, openAction.appModel.appPackage)
        }
    }

    private fun initAdapterOnFeatureKeyClick(feature: AppFeatureModel) {
        // The feature's key selects the destination; the placement tag is shared with the other
        // entry points.
        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(feature.key, "launcher_gotoapp", false)
    }

    override fun requestNativeAd() {
        loadDortalorNativeAdCustom(
            "launcher_home", "launcher_home",
            binding.adsView
        )
    }

    /**
     * No banner ad on this screen.
     */
    override fun requestBannerAd() {}

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {

    }

    override fun onLongClick(view: View?): Boolean {
        return false
    }

    //Click
    private fun initClick() {
        val thisIs = binding
        // Swipe-up on the main layout opens the app list through the host.
        thisIs.mainLayout.setOnTouchListener(getSwipeGestureListener(mContext))
        thisIs.btnStartTest.setOnClickListener(::initClickOnStartTestClick)
        thisIs.btnSetAsDefault.setOnClickListener(::initClickOnSetDefaultClick)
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

    private fun initClickOnStartTestClick(view: View) {
        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd("for_speed_test", "launcher_gotoapp", false)
    }

    private fun initClickOnSetDefaultClick(view: View) {
        try {
            // The result comes back to defualtLauncherResult; any exception is caught and ignored,
            // leaving the prompt unchanged.
            AppUtils.requestDefaultLauncher(mContext, defualtLauncher)
        } catch (e: java.lang.Exception) {
        }
    }

    //Dialogs
    private fun showAutoLaunchAppDialog(appModel: HomeMainModel, function: () -> Unit) {
        // Reset before the lifecycle check, so the cycle restarts even when no dialog is shown,
        // and in that case the pending launch never runs.
        KtConstants.clickCounter = 1
        if (isAdded && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            dialogUtils.showAutoLaunchFeatureDialog(
                mContext,
                viewLifecycleOwner.lifecycle,
                appModel,
                { event -> showAutoLaunchAppDialogOnEvent(function, appModel, event) }) { result ->
                showAutoLaunchAppDialogOnAdResult(result)
            }
        }
    }
    private fun showAutoLaunchAppDialogOnAdResult(result: Boolean) {
        // Purchased users skip both calls; otherwise false calls openAdDismissed and true calls
        // openAdShowed.
        if (!myPref.isAppPurchased) if (!result) {
            openAdDismissed()
        } else {
            openAdShowed()
        }
    }

    private fun showAutoLaunchAppDialogOnEvent(function: () -> Unit, cModel: HomeMainModel, event: OnFeatureDialogClick) {
        // StartBtn and StartIn both open the dialog's feature, later runs the deferred app launch,
        // and RemoveAds opens the subscription screen.
        when (event) {
            OnFeatureDialogClick.later -> {
                function()
            }

            OnFeatureDialogClick.StartBtn -> {
                next(cModel)
            }

            OnFeatureDialogClick.RemoveAds -> {
                homeScreenNextScreenClicksHelper.launchSubscriptionActivity()
            }

            OnFeatureDialogClick.StartIn -> {
                next(cModel)
            }
        }
    }

    private fun next(cModel: HomeMainModel) {
        // The model's type goes in the same argument slot that feature.key and "for_speed_test"
        // fill elsewhere.
        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(cModel.type, "launcher_gotoapp", false)
    }
}
