/*
 * A bottom-sheet app drawer that shows installed apps in a grid, filters them by label as the user
 * types, and turns each item's menu action into a launch, an uninstall, an add-to-home or an
 * app-settings call. The view model's appList flow feeds both the adapter and searchList, and the
 * search filter reads only from searchList. Launch taps share a counter in KtConstants: when it
 * has reached 4, a random feature dialog is shown first and the counter goes back to 1. An
 * uninstall records the package and opens the system delete screen. The entry is removed from the
 * view model only when that screen returns RESULT_OK.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentAppDrawerBinding
import app.launcher.ui.AddToHomeAction
import app.launcher.ui.AppDrawerFragmentBase
import app.launcher.ui.AppListAdapter
import app.launcher.ui.AppOpenClickAction
import app.launcher.ui.BottomSheetListener
import app.launcher.ui.InfoAction
import app.launcher.ui.RemoveHomeAction
import app.launcher.ui.UninstallAction
import app.model2.AppModel
import app.model3.HomeMainModel
import helpers.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.OnFeatureDialogClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppDrawerFragment : AppDrawerFragmentBase() {

    private lateinit var binding: FragmentAppDrawerBinding

    lateinit var appAdapter: AppListAdapter

    /**
     * Remembers the package passed to the last uninstallApp call, because the result callback gets
     * no package. It stays empty until the first uninstall.
     */
    private var selectedPackage = ""


    @Inject
    lateinit var homeScreenNextScreenClicksHelper: HomeScreenNextScreenClicksHelper
    /**
     * Set by the bottom-sheet callback: true only while the sheet is in STATE_EXPANDED.
     */
    private var fullOpened=false
    /**
     * True while the slide offset is negative, meaning the sheet sits between collapsed and
     * hidden.
     */
    private var isDraggingDown=false

    /**
     * Taken from the host context in onViewCreated. It is told when the sheet closes and when an
     * app is added to home.
     */
    private var bottomSheetListener: BottomSheetListener?=null

    val viewModel by viewModels<LauncherViewModel>()

    /**
     * Full copy of the latest emitted list, so typing filters from every app and not from the
     * already filtered list in the adapter.
     */
    var searchList = arrayListOf<AppModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_app_drawer, container, false)

        binding = FragmentAppDrawerBinding.bind(rootView)

        // The fragment may have no activity, so the bar colours are set only when a window exists.
        val window = activity?.window
        if (window != null) {
            window.statusBarColor = JavaConstants.themeBgColorDarker
            window.navigationBarColor = JavaConstants.themeBgColorDarker
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheetListener?.onSheetClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Supplies the bottom-sheet dialog that hosts this fragment, using the app's sheet theme.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DortalorConstants.trackEvent(
            "screen_active",
            "action_type" to "screen",
            "action_name" to "launcher_search_screen"
        )
        requestNativeOrBannerAd()
        // The host context must implement BottomSheetListener, or this cast throws
        // ClassCastException.
        bottomSheetListener = mContext as BottomSheetListener

        // Posted so it runs after the current layout pass, when the dialog's sheet view can be
        // found. Without MATCH_PARENT and STATE_EXPANDED, the sheet would open at its peek height.
        view.post {
            // Find the BottomSheetDialog's sheet and modify the layout directly
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Set the height to MATCH_PARENT
                it.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT


                // Make sure the bottom sheet expands fully
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        fullOpened = newState == BottomSheetBehavior.STATE_EXPANDED
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        isDraggingDown = slideOffset < 0
                    }
                })

            }
        }
        // initAdapter must run first, because collector and the search listener both use the
        // lateinit appAdapter.
        initAdapter()
        collector()
        initSearch()
    }


    private fun collector() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces both the grid and the search copy, so a new list also drops
            // any filter that is showing.
            viewModel.appList.collectLatest {
                appAdapter.submitList(it)
                searchList.clear()
                searchList.addAll(it)
            }
        }
    }

    private fun initAdapter() {
        // The callback gets one action object per menu choice and branches on its type.
        appAdapter = AppListAdapter(mContext, false) { onMenuClick ->
            when (onMenuClick) {
                is AppOpenClickAction -> {
                    val packageName = onMenuClick.appModel.appPackage
                    // The app's own package is launched directly and does not touch the shared
                    // click counter.
                    if (packageName == "com.obreto.internet.speedtest.meter.speed.test.meter.app") {
                        if (AppUtils.isAppInstalled(
                                mContext, packageName
                            )
                        ) {
                            AppUtils.launchApp(mContext, packageName)
                        }

                    } else {
                        // Trace: with the counter at 1, three taps raise it to 2, 3 and 4. The
                        // next tap sees 4, so it shows the dialog instead of launching. The app
                        // opens only if the user picks "later" in that dialog.
                        if (KtConstants.clickCounter == 4) {
                            val clickList = ListProvider.getClickList(mContext)
                            // nextInt(0, size) picks an index in [0, size). An empty click list
                            // would make it throw.
                            val featureListModel = clickList[Random.nextInt(0, clickList.size)]
                            showAutoLaunchAppDialog(featureListModel) {
                                if (AppUtils.isAppInstalled(
                                        mContext, packageName
                                    )
                                ) {
                                    AppUtils.launchApp(mContext, packageName)
                                }
                            }

                        } else {
                            KtConstants.clickCounter++
                            if (AppUtils.isAppInstalled(
                                    mContext, packageName
                                )
                            ) {
                                AppUtils.launchApp(mContext, packageName)
                            }
                        }
                    }

                }

                is UninstallAction -> {
                    // System apps cannot be removed, so the user gets a toast instead of the
                    // delete screen.
                    if (AppUtils.isSystemApp(
                            requireContext(), onMenuClick.appModel.appPackage
                        )
                    ) JavaUtils.showToast(
                        mContext, mContext.getString(R.string.system_app_cannot_delete)
                    )
                    else uninstallApp(onMenuClick.appModel.appPackage)
                }

                is RemoveHomeAction -> {

                }

                is AddToHomeAction -> {
                    viewModel.addToHomeList(onMenuClick.appModel.appPackage)
                    // The view model is updated first, then the host is told so it can react to
                    // the new home entry.
                    bottomSheetListener?.addToHome()
                }

                is InfoAction -> {
                    AppUtils.openAppSettings(
                        mContext, onMenuClick.appModel.user, onMenuClick.appModel.appPackage
                    )
                }

            }
        }
        // Four columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        binding.recyclerView.adapter = appAdapter
    }

    private fun initSearch() {
        binding.etSearch.addTextChangedListener {
            // Case-insensitive prefix match on the label. For example, "ch" matches "Chrome" and
            // "chess" but not "Google Chrome".
            val data = searchList.filter { model ->
                model.label.lowercase().startsWith(it.toString().lowercase())
            }

            viewLifecycleOwner.lifecycleScope.launch {
                appAdapter.submitList(data)
            }
        }
    }

    /**
     * The counter is reset before the lifecycle check, so it restarts even when no dialog can be
     * shown. In that case `function` never runs and the tapped app is not launched.
     */
    private fun showAutoLaunchAppDialog(featureModel: HomeMainModel, function: () -> Unit) {
        KtConstants.clickCounter = 1
        if (!isAdded || lifecycle.currentState == Lifecycle.State.DESTROYED) return
        dialogUtils.showAutoLaunchFeatureDialog(
            mContext, viewLifecycleOwner.lifecycle, featureModel, { event ->
                when (event) {
                    // Only "later" runs the launch block. The other choices leave the tapped app
                    // closed.
                    OnFeatureDialogClick.later -> {
                        function()
                    }

                    // StartBtn and StartIn make the same call: they open the chosen feature with
                    // the "launcher_gotoapp" source and false as the third argument.
                    OnFeatureDialogClick.StartBtn -> {
                        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
                            featureModel.type,
                            "launcher_gotoapp",
                            false
                        )
                    }

                    OnFeatureDialogClick.RemoveAds -> {
                        // RemoveAds opens the subscription screen instead of a feature.
                        homeScreenNextScreenClicksHelper.launchSubscriptionActivity()
                    }

                    OnFeatureDialogClick.StartIn -> {
                        homeScreenNextScreenClicksHelper.gorForNextFunctionalityWithAd(
                            featureModel.type,
                            "launcher_gotoapp",
                            false
                        )
                    }
                }
            }, { isShowed ->
                if (!myPref.isAppPurchased) {
                    // The second callback reports whether an ad was shown. Its result is passed on
                    // to the base class hooks only when the app is not purchased.
                    if (!isShowed) {
                        openAdDismissed()
                    } else {
                        openAdShowed()
                    }
                }
            })
    }


    companion object {
        const val TAG = "AppDrawerFragment"
    }


    /**
     * Loads a banner into adsView with "launcher_search" as both placement names. It needs
     * binding, so it is called from onViewCreated.
     */
    fun requestNativeOrBannerAd() {
        with(binding) {
            loadDortalorBannerAd(
                "launcher_search",
                "launcher_search",
                adsView
            )
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val uninstallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Uninstall successful
                if (selectedPackage.isNotEmpty()) {
                    // The entry is removed only when a package was recorded. The toast still
                    // appears either way.
                    viewModel.removeAppFromList(selectedPackage)
                }

                JavaUtils.showToast(mContext, "App uninstalled")
            } else {
                // User cancelled or error
                JavaUtils.showToast(mContext, "Uninstall cancelled")
            }
        }

    private fun uninstallApp(packageName: String) {
        selectedPackage = packageName
        // The package URI names the target app. EXTRA_RETURN_RESULT asks the delete screen to
        // return a result code, which the launcher's callback reads.
        val intent = Intent(Intent.ACTION_DELETE).apply {
            data = "package:$packageName".toUri()
            putExtra(Intent.EXTRA_RETURN_RESULT, true)
        }
        uninstallLauncher.launch(intent)
    }
}
