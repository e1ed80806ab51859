/*
 * Shows installed apps with per-app data-blocking rules, plus a switch that starts or stops the
 * VPN-based BlackHoleService. In normal mode a background RulesLoadTask builds the list and hands
 * results to the UI through a BlockDataWithHandler holder. In search mode the list comes from
 * copies of KtConstants.DATA_BLOCK_APPS_LIST, ad rows are inserted at intervals, and the adapter
 * is built here. Turning the switch on passes through onNotificationPermissionGiven, an optional
 * explanation dialog, and VPN consent before the service starts. Open-ad events then hide or
 * restore the ad rows.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.card.MaterialCardView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import adapters.AppRuleAdapter
import app.hilt.fragments.BlockDataDialogListener
import app.hilt.fragments.VpnDialogListener
import app.hilt.fragments.BlockDataHolder
import app.hilt.fragments.BlockDataWithHandler
import app.hilt.fragments.HiltBlockDataMainFragment
import app.textwatch.SearchTextWatcher
import app.model3.AppRule
import app.tasks.RulesLoadTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.MainDataBlockSearchBinding
import android.os.AsyncTask
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlockDataMainFrag: HiltBlockDataMainFragment(), BackNavigable {
    /**
     * Read from the "forSearch" argument in onViewCreated. It picks the list source and the banner
     * placement, and whether onResume may reload the list.
     */
    private var forSearch = false

    /**
     * Only onViewCreated assigns it here, and only in search mode. While it is null,
     * configureAdInList and the search icon do nothing.
     */
    var adapter: AppRuleAdapter? = null
    lateinit var binding: MainDataBlockSearchBinding
    /**
     * Search mode never starts a task, so destroyListener must check isInitialized before touching
     * this field.
     */
    private lateinit var loadAllAppsAsync: RulesLoadTask

    @Inject
    lateinit var mPowerManager: PowerManager

    /**
     * Prompts only on API 23 and up, only when JavaUtils.batteryOptimizing returns false, and only
     * if some activity can handle the settings intent. The intent is passed to
     * BlockDataDialogListener for the positive button.
     */
    @SuppressLint("BatteryLife")
    private fun batteryOptDialog() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            try {
                //checking battery optimization status
                if (!JavaUtils.batteryOptimizing(mPowerManager, mContext)) {
                    if (intent.resolveActivity(mContext.packageManager) != null) {
                        val title = mContext.getString(R.string.ignore_battery_optimization)
                        val msg = mContext.getString(R.string.battery_optimization_disable)
                        val negative = mContext.getString(R.string.no_text)
                        val positive = mContext.getString(R.string.yes_text)
                        dialogUtils.showGeneralAlertDialog(
                            mContext,
                            title,
                            msg,
                            negative,
                            positive,
                            false,
                            BlockDataDialogListener(this, intent)
                        )
                    }
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives the VPN consent result. RESULT_OK writes true to the preference and the switch and
     * starts the service; any other code writes false, so a denied consent turns the switch back
     * off. The analytics event and openAdDismissed run in both cases, pairing with the
     * openAdShowed posted in startService.
     */
    private val vpnLauncher: ActivityResultLauncher<Intent>  = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null) {
            val b = (result.resultCode == Activity.RESULT_OK)
            JavaUtils.sendAnalytics(mContext, "BLOCK_SERVICE_START")
            myPref.isServiceEnabled = b
            binding.swEnabled.isChecked = b
            if (b) {
                BlackHoleService.startBlackHole(mContext)
                batteryOptDialog()
            }
            openAdDismissed()
        }
    }

    /**
     * The result is ignored: opening the settings screen is all that matters.
     */
    @JvmField
    val batteryOptimizationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->

        }

    /**
     * Skips reloadNativeAd on the first onResume, since onViewCreated has just requested the ad.
     */
    private var isUSerFirstTime: Boolean = true

    private fun changeTheme(){
        binding.cardRec.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
    }

    /**
     * Sets adHide on every row whose adName is "#ADDD" and redraws each one. Example: rows [app,
     * ad, app, ad] map to [-1, 1, -1, 3], so rows 1 and 3 are updated.
     */
    private fun configureAdInList(b: Boolean){
        val data = adapter?.filteredRules
        if (data!=null)
       {
            val indexes= data.mapIndexed { index, g-> if (g.adName=="#ADDD")index else -1 }
            for (i in indexes){
                if (i != -1){
                    data[i].adHide=b
                    adapter?.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Clears uiHolder first so a task that is still finishing cannot reach this fragment's views,
     * then cancels the task if it is running.
     */
    private fun destroyListener() {
        if (::loadAllAppsAsync.isInitialized) {
            loadAllAppsAsync.uiHolder = null
            if (loadAllAppsAsync.status == AsyncTask.Status.RUNNING) {
                loadAllAppsAsync.cancel(true)
            }
        }
    }

    /**
     * An AsyncTask can run only once, so each reload detaches the old task and builds a new one
     * with the given filter. The caller's tvNoFound is made visible while the task loads.
     */
    private fun fillApplicationList(filter: Int) {
        val binding = binding
        binding.tvNoFound.makeVisible()

        destroyListener()
        loadAllAppsAsync = RulesLoadTask(mContext, myPref, filter)
        loadAllAppsAsync.uiHolder = BlockDataWithHandler(binding, this)
        if (loadAllAppsAsync.status == AsyncTask.Status.RUNNING) {
            loadAllAppsAsync.cancel(true)
        }
        loadAllAppsAsync.execute()
    }


    /**
     * VpnService.prepare returns null when VPN consent is already held; the service then starts at
     * once. Otherwise the consent screen opens, and a failed launch resets both the switch and the
     * preference. An exception from prepare is swallowed and leaves the state unchanged.
     */
    fun startService() {
        try {
            val intent = VpnService.prepare(mContext)
            if (intent == null) {
                JavaUtils.sendAnalytics(mContext, "BLOCK_SERVICE_START")
                myPref.isServiceEnabled = true
                binding.swEnabled.isChecked = true
                BlackHoleService.startBlackHole(mContext)
                batteryOptDialog()
            } else {
                try {
                    vpnLauncher.launch(intent)
                    // Marks an open ad as showing half a second after the consent screen opens;
                    // vpnLauncher clears it when the result returns.
                    baseHandler.postDelayed({ openAdShowed() }, 500)
                } catch (e: Exception) {
                    binding.swEnabled.isChecked = false
                    myPref.isServiceEnabled = false
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Finishes the whole host activity instead of popping a fragment.
     */
    override fun onClickBack() {
        mContext.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no layout params from the container are applied.
        val s = layoutInflater.inflate(R.layout.main_data_block_search, null, false)

        binding = MainDataBlockSearchBinding.bind(s)

        return binding.root
    }

    override fun onDestroy() {
        destroyListener()
        super.onDestroy()
    }

    /**
     * The explanation dialog appears only while vpnDialogShowed is false; after that the flow goes
     * straight to startService.
     */
    override fun onNotificationPermissionGiven() {
        if (!myPref.vpnDialogShowed) {
            val title = mContext.getString(R.string.vpn_service)
            val msg = mContext.getString(R.string.vpn_service_desc)
            val negative = mContext.getString(R.string.cancel)
            val positive = mContext.getString(R.string.btn_ok)
            dialogUtils.showGeneralAlertDialog(
                mContext,
                title,
                msg,
                negative,
                positive,
                false,
                VpnDialogListener(this)
            )
        } else {
            startService()
        }

    }
    /**
     * Resyncs the switch with the preference on every resume. The reload flag is cleared before
     * the reload, so each raised flag triggers one reload, and never in search mode.
     */
    override fun onResume() {
        super.onResume()
        binding.swEnabled.isChecked = myPref.isServiceEnabled
        if (isUSerFirstTime){
            isUSerFirstTime=false
        } else {
            reloadNativeAd()
        }
        if (!forSearch && KtConstants.RELOAD_DATA_BLOCK_APPS) {
            KtConstants.RELOAD_DATA_BLOCK_APPS = false
            fillApplicationList(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KtConstants.showRateUsNewFlow.value = true
        arguments?.let {
            forSearch = it.getBoolean("forSearch",false)
        }

        requestNativeAd()
        JavaUtils.sendAnalytics(mContext, "Main_data_block_screen_show")
        // Resets the shared filter position to match the filter value 0 used for the first load.
        KtConstants.startFilterPos = 0
        val binding = binding

        if (forSearch){
            binding.etSearch.requestFocus()
            binding.toolBarSearch.makeVisible()
        } else {
            DortalorConstants.trackEvent(
                "screen_active",
                Pair("action_name", "datablock_screen"),
                Pair("action_type", "screen")
            )
        }

        binding.swEnabled.isChecked=myPref.isServiceEnabled
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 2))

        binding.back2.setOnClickListener { onClickBack() }

        // A tap on non-blank text only clears it. A tap on blank or whitespace-only text hides the
        // keyboard and closes the screen.
        binding.ivCloseSearch.setOnClickListener {
            if (binding.etSearch.text.toString().trim().length > 0) {
                binding.etSearch.setText("")
            } else {
                inputController.hideKeyboard(mContext)
                onClickBack()
            }
        }

        // In normal mode the current rows, minus ad rows, are handed to the search screen through
        // the shared static list. In search mode a tap just clears the field and refocuses it.
        binding.ivSearch.setOnClickListener {
            if (!forSearch) {
                adapter?.let { current ->
                    // Search screen gets copies of the listed apps without the ad rows
                    val copies = current.filteredRules.map { AppRule.copyOf(it) } as ArrayList<AppRule>
                    copies.removeAll { it.adName == "#ADDD" }
                    KtConstants.DATA_BLOCK_APPS_LIST = copies
                    startActivity(
                        Intent(mContext, FragReplaceActivity::class.java)
                            .putExtra("for_key", "for_data_block_search")
                    )
                }
            } else {
                binding.etSearch.setText("")
                binding.etSearch.requestFocus()
                binding.toolBarSearch.makeVisible()
            }
        }

        // The switch shows on only if the preference says enabled and the service is actually
        // running. This overrides the value set from the preference a few lines above.
        val running =
            myPref.isServiceEnabled && JavaUtils.isMyServiceRunning(mContext, BlackHoleService::class.java)
        binding.swEnabled.isChecked=running
        // Stops the service only when it is running and the switch is on. Every other case starts
        // the enable flow. Exceptions from either path are swallowed.
        binding.tvSwitch.setOnClickListener {
            try {
                if (JavaUtils.isMyServiceRunning(mContext, BlackHoleService::class.java) && binding.swEnabled.isChecked) {
                    JavaUtils.sendAnalytics(mContext, "BLOCK_SERVICE_STOP")
                    myPref.isServiceEnabled = false
                    binding.swEnabled.isChecked = false
                    BlackHoleService.stopBlackHole(mContext)
                } else {
                    launchNotificationPermission()
                }
            } catch (e: Exception) {
            }
        }


        if (!forSearch) {
            fillApplicationList(0)
        } else {
            binding.tvNoFound.makeGone()
            // Works on copies made with AppRule.copyOf rather than on the elements of the shared
            // list.
            val source = KtConstants.DATA_BLOCK_APPS_LIST.map { AppRule.copyOf(it) } as ArrayList<AppRule>
            // A status of 0 turns off ad rows in the search list.
            if (DortalorConstants.search_appdatablock_scrollnative_status != 0) {
                var index = DortalorConstants.search_appdatablock_scrollnative_threshold // Initial index to insert the first item
                var i = 0
                // The loop reads size on each pass, so inserted rows extend it. Example: threshold
                // 2, lineCount 3, 10 apps gives ads at 2, 6 and 10, with three apps between them.
                // A threshold at or beyond the list size inserts nothing.
                while (i < source.size) {
                    if (i == index) {
                        // Insert an item at the calculated index
                        source.add(index, AppRule(mContext))
                        // Next insertion comes after lineCount more items
                        index = i + 1 + DortalorConstants.search_appdatablock_scrollnative_lineCount
                    }
                    i++
                }
            }
            // The callback maps true to openAdShowed, and false or null to openAdDismissed.
            adapter = AppRuleAdapter(
                dialogUtils,
                source,
                mContext,
                myPref,
                viewLifecycleOwner.lifecycle,
                BlockDataHolder(this,1),
                internetController,
                { shown ->
                    if (shown == true) {
                        openAdShowed()
                    } else {
                        openAdDismissed()
                    }
                }
            )
            binding.rvApplication.adapter = adapter
        }
        binding.back.setOnClickListener { onClickBack() }
        changeTheme()
    }

    /**
     * While an open ad is displayed, every ad row in the list is hidden.
     */
    override fun openAdDisplayed() {
        configureAdInList(true)
    }


    /**
     * Restores the ad rows hidden by openAdDisplayed.
     */
    override fun openAdHide() {
        configureAdInList(false)
    }

    fun onPurchase() {

    }

    override fun requestBannerAd() {
    }

    /**
     * Despite its name, this loads a banner into adsView, with the placement chosen by search
     * mode.
     */
    override fun requestNativeAd() {
        val binding = binding
        if (forSearch){
            loadDortalorBannerAd("search_appdatablock_banner", "search_appdatablock_banner",binding.adsView)

        } else {
            loadDortalorBannerAd("datablock_banner", "datablock_banner",binding.adsView)
        }
    }

    companion object {
        /** BlockDataBooleanCallback's kind 0: the list's open-ad state, as the search list's lambda in onViewCreated. */
        @JvmStatic
        fun handleResult(fragment: BlockDataMainFrag, shown: Boolean) {
            if (shown) fragment.openAdShowed() else fragment.openAdDismissed()
        }
    }
}
