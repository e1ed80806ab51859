/*
 * Shows per-app data usage split into a Wi-Fi tab and a mobile tab, but only once usage access has
 * been granted. onCreate checks the permission, wires up the buttons and loads the Wi-Fi tab. Each
 * tab switch restyles the tabs, cancels any running collection and launches a DataUsageCollector
 * on the injected scope, passing it a callback object. updateUsageTotal takes a finished list for
 * a tab, writes the total into the tab label, inserts empty placeholder rows for native ads and
 * hands the list to the adapter. fetchDataJob and the shared DataUsageFlags.isFetching flag tie
 * the running job to tab switches and onDestroy.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityDataUsageBinding
import app.nativead.DataUsageFlags
import app.model3.AppDataUsageModel
import app.tasks.DataUsageCollector

@AndroidEntryPoint
class DataUsageActivity : InjectableDataUsageActivity() {

    /**
     * The parameter i is the tab index: 0 styles and logs the Wi-Fi tab, and any other value does
     * the same for the mobile tab.
     */
    private fun fetchDataJobTask(i: Int) {

            // Both labels go back to their plain names, which drops any total that
            // updateUsageTotal appended on an earlier load.
            binding.wifiTextView.text = getString(R.string.wifi)
            val mobile = getString(R.string.mobile)

            val fetchDataJob: Job?
            binding.mobileTextView.text = mobile

            if (i == 0) {
                binding.wifiTextView.setTextColor(JavaConstants.colorWhite)
                binding.mobileTextView.setTextColor(JavaConstants.color_reset)
                binding.wifiTextView.setBackgroundResource(R.drawable.bg_drawable_5s)
                binding.mobileTextView.setBackgroundColor(0)
                JavaUtils.sendAnalytics(this, "Main_draw_app_data_usage_wifi_click")
            } else {
                binding.wifiTextView.setTextColor(JavaConstants.color_reset)
                binding.mobileTextView.setTextColor(JavaConstants.colorWhite)
                binding.mobileTextView.setBackgroundResource(R.drawable.bg_drawable_5s)
                binding.wifiTextView.setBackgroundColor(0)
                JavaUtils.sendAnalytics(this, "Main_draw_app_data_usage_mobile_click")
            }
            // The field is copied once, so the isActive check and the cancel act on the same job.
            fetchDataJob = this@DataUsageActivity.fetchDataJob

            // Cancelling here keeps an earlier tab's collection from running alongside the new
            // one.
            if (fetchDataJob != null && fetchDataJob.isActive) {
                fetchDataJob.cancel(null)
            }

            // The not-found view is hidden at the start of every load because updateUsageTotal
            // only ever shows it.
            binding.notFoundLayout.visibility = View.GONE
            binding.spinKit.visibility = View.VISIBLE

            // Clearing the shared flag first lets a new fetch start even if the previous job was
            // cancelled mid-run.
            DataUsageFlags.isFetching = false
            val activity = this
            val coroutineScope = coroutineScope
            val mainCoroutineDispatcher = mainCoroutineDispatcher
            // The collector's numbering is the reverse of the tab index: tab 0 passes networkType
            // 1 and any other tab passes 0. The adapter, however, gets the tab index itself.
            val networkType = if (i == 0) 1 else 0
            val dataUsageConstants = dataUsageConstants
            val callback = DataUsageResultCallback(i, binding, this)

            // These are four fresh mutable long holders, all starting at 0, that the collector can
            // write to while it runs.
            val sentRef = Ref.LongRef()
            val receivedRef = Ref.LongRef()
            val totalRef = Ref.LongRef()
            val progressRef = Ref.LongRef()

            if (!DataUsageFlags.isFetching) {
                DataUsageFlags.isFetching = true

                // The job is kept so that the next tab switch or onDestroy can cancel it.
                this@DataUsageActivity.fetchDataJob = coroutineScope.launch {
                    DataUsageCollector(
                        activity,
                        networkType,
                        dataUsageConstants,
                        sentRef,
                        receivedRef,
                        totalRef,
                        progressRef,
                        mainCoroutineDispatcher,
                        callback
                    ).collect()
                }
                return
            }

            this@DataUsageActivity.fetchDataJob = null


    }


    /**
     * The tab card uses the darker shade of the theme background.
     */
    private fun changeTheme() {
        binding.tabLayout.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
    }

    override fun requestNativeAd() {
    }

    override fun requestBannerAd() {
        loadDortalorBannerAd(
            "appsdatausage_banner",
            "appsdatausage_banner",
            binding.adsView
        )
    }

    override fun handleBackPress() {
        // Handle the back button press here
        JavaUtils.sendAnalytics(this, "Main_draw_app_data_usage_backpress")
        finish()
    }

    lateinit var binding: ActivityDataUsageBinding

    @Inject
    lateinit var dataUsageConstants: DataUsageConstants

    /**
     * Holds the current collection job, and is null before the first fetch.
     */
    private var fetchDataJob: Job? = null

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher

    private var dataUsageAdapter: DataUsageAdapter? = null

    /**
     * Makes sure only one redirect coroutine is started per activity instance. The shown code only
     * ever sets it to true.
     */
    private var handlerRunning = false

    var isLaunched = false

    /**
     * Skips the banner reload on the first onResume, because onCreate has already requested the
     * banner.
     */
    private var isUSerFirstTime = true

    /**
     * Marks every row whose appName is "#ADDD" with adHide equal to adVisible. Only those rows are
     * redrawn. With no adapter, nothing happens.
     */
    private fun configureAdInList(adVisible: Boolean) {
        val currentList = dataUsageAdapter?.items ?: return
        val adIndices = currentList.indices.filter { index ->
            currentList[index].appName == "#ADDD"
        }
        adIndices.forEach { adIndex ->
            if (adIndex != -1) {
                currentList[adIndex].adHide = adVisible
                dataUsageAdapter?.notifyItemChanged(adIndex)
            }
        }
    }
    companion object {

        @JvmStatic

        fun showWifiUsage(activity: DataUsageActivity, view: View) {
            // The old tab's rows are cleared so they don't stay on screen while the new data
            // loads.
            activity.dataUsageAdapter?.items = arrayListOf()
            activity.dataUsageAdapter?.networkType = 0
            activity.dataUsageAdapter?.notifyDataSetChanged()
            (activity as? DataUsageActivity)?.fetchDataJobTask(0)
        }

        @JvmStatic
        fun handleBackClick(activity: DataUsageActivity, view: View) {
            activity.handleBackPress()
        }
        @JvmStatic
        fun openUsageSettings(activity: DataUsageActivity, view: View) {
            try {
                // The three flags make the usage-access settings screen launch without being kept
                // in history or recents.
                val createRestrictedAccessIntent =
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }

                // If no activity handles the settings action, nothing starts and no redirect
                // coroutine is launched. Any exception from the whole block is swallowed.
                if (createRestrictedAccessIntent.resolveActivity(activity.packageManager) != null) {
                    // The redirect coroutine starts before leaving for settings, so it is already
                    // running when the user comes back.
                    if (!activity.handlerRunning) {
                        activity.handlerRunning = true
                        activity.startDelayCoroutine()
                    }

                    activity.startActivity(createRestrictedAccessIntent)
                }

            } catch (e: Exception) {
            }
        }
        @JvmStatic

        fun showMobileUsage(activity: DataUsageActivity, view: View) {
            activity.dataUsageAdapter?.items = arrayListOf()
            activity.dataUsageAdapter?.networkType = 1
            activity.dataUsageAdapter?.notifyDataSetChanged()
            activity.fetchDataJobTask(1)
        }

        @JvmStatic

        fun updateUsageTotal(
            type: Int,
            binding: ActivityDataUsageBinding,
            activity: DataUsageActivity,
            data: ArrayList<AppDataUsageModel>,
            totalUsage: String
        ) {

            // Type 0 writes to the Wi-Fi label and any other type writes to the mobile label. An
            // empty total is shown as "( 0 MB )".
            if (type == 0) {
                if (totalUsage.isNotEmpty()) {
                    binding.wifiTextView.text =
                        activity.getString(R.string.wifi) + " ( " + totalUsage + " )"
                } else {
                    binding.wifiTextView.text =
                        activity.getString(R.string.wifi) + " ( 0 MB )"
                }
            } else {
                if (totalUsage.isNotEmpty()) {
                    binding.mobileTextView.text =
                        activity.getString(R.string.mobile) + " ( " + totalUsage + " )"
                } else {
                    binding.mobileTextView.text =
                        activity.getString(R.string.mobile) + " ( 0 MB )"
                }
            }

            // An empty list shows the not-found view. The spinner is hidden either way.
            if (data.isEmpty()) {
                binding.notFoundLayout.visibility = View.VISIBLE
            }
            binding.spinKit.visibility = View.GONE

            when (type) {
                0 -> {
                    val hasNativeAd =
                        DortalorConstants.appsdatausage_wifiscrollnative_status != 0
                    if (hasNativeAd) {


                        var count: Int =
                            DortalorConstants.appsdatausage_wifiscrollnative_threshold
                        // The size is re-read on each pass so inserted ad slots are walked too
                        var i = 0
                        // The size is read again on each pass, so rows added here are walked as
                        // well. For example, with a threshold of 3, a lineCount of 4 and 10 rows,
                        // slots go in at 3 and at 8, and the loop ends at size 12 with count at
                        // 13. A threshold equal to or beyond the size adds nothing.
                        while (i < data.size) {
                            if (i == count) {
                                data.add(count, AppDataUsageModel())
                                count += 1 + DortalorConstants.appsdatausage_wifiscrollnative_lineCount
                            }
                            i++
                        }

                    }
                }

                1 -> {
                    val hasNativeAd =
                        DortalorConstants.appsdatausage_mobilescrollnative_status != 0
                    if (hasNativeAd) {
                        var count: Int =
                            DortalorConstants.appsdatausage_mobilescrollnative_threshold
                        var i = 0
                        // This is the same insertion walk, driven by the mobile threshold and line
                        // count.
                        while (i < data.size) {
                            if (i == count) {
                                data.add(count, AppDataUsageModel())

                                count += 1 + DortalorConstants.appsdatausage_mobilescrollnative_lineCount
                            }
                            i++
                        }
                    }
                }
            }


            // The caller's list is changed in place, so it now holds the placeholders and is the
            // adapter's backing list.
            activity.dataUsageAdapter?.items = data
            activity.dataUsageAdapter?.networkType = type
            activity.dataUsageAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DortalorConstants.trackEvent(
            "screen_active",
            Pair("action_name", "datausage_screen"),
            Pair("action_type", "screen")
        )
        requestBannerAd()
        changeTheme()
        // The rate-us flow flag is only raised when access is already granted.
        if (dataUsageConstants.isUsageAccessGranted(this)) {
            KtConstants.showRateUsNewFlow.value = true
            binding.usageLayout.visibility = View.VISIBLE
            binding.permissionLayout.visibility = View.GONE
        } else {
            binding.usageLayout.visibility = View.GONE
            binding.permissionLayout.visibility = View.VISIBLE
        }

        dataUsageAdapter = DataUsageAdapter(this)

        binding.background.setBackgroundColor(JavaConstants.themeBgColor)
        JavaUtils.setStatusBarColor(this)

        // All four buttons share one listener class, and the integer code tells the buttons apart.
        binding.startButton.setOnClickListener(
            DataUsageClickListener(this, 0)
        )

        binding.mobileTextView.setOnClickListener(
            DataUsageClickListener(this, 1)
        )

        binding.wifiTextView.setOnClickListener(
            DataUsageClickListener(this, 2)
        )

        binding.backButton.setOnClickListener(
            DataUsageClickListener(this, 3)
        )

        binding.recyclerView.apply {
            adapter = dataUsageAdapter
            layoutManager = LinearLayoutManager(this@DataUsageActivity)
        }

        // The first load is the Wi-Fi tab, and it happens only with permission. Otherwise the
        // permission layout stays visible.
        if (dataUsageConstants.isUsageAccessGranted(this)) {
            fetchDataJobTask(0)
        }
    }

    /**
     * The list's ad rows get adHide set to true while the open ad is on screen and false once it
     * is hidden.
     */
    override fun openAdDisplayed() {
        configureAdInList(adVisible = true)
    }

    override fun openAdHide() {
        configureAdInList(adVisible = false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the collection so it stops updating views that belong to a destroyed activity.
        val currentJob = fetchDataJob
        if (currentJob != null && currentJob.isActive) {
            currentJob.cancel(null)
        }

        // The shared flag is cleared so that a later instance of this screen can fetch.
        DataUsageFlags.isFetching = false
    }

    /**
     * Every onResume after the first one reloads the banner, for example on returning from the
     * settings screen.
     */
    public final override fun onResume() {
        super.onResume()
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            // Call reloadBannerAd for subsequent onResume calls
            reloadBannerAd()
        }
    }

    fun startDelayCoroutine() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, unlike the
        // injected scope that is used for fetching.
        val coroutinesScope = this.lifecycleScope
        coroutinesScope.launch { DataUsageRedirectCoroutine(this@DataUsageActivity).run() }
    }
}
