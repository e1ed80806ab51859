/*
 * Runs the speed-test screen. It binds the views by hand, restores the saved speed unit and meter
 * style, and switches the layout between an idle panel and a running test. When this fragment was
 * opened to run a test, starting one creates a background HandlerThread and posts
 * speedTestRunnable to it, and runServerSelection launches restartSpeedTest on Dispatchers.IO.
 * Samples come back through processDownLoad and processUpload, which hop to the UI thread. The
 * companion's update functions then append chart points, format the value for the chosen unit and
 * forward it to the meter child fragment through speedTestListener. The global
 * JavaConstants.IS_SPEED_TEST_RUNNING flag gates sample updates, back handling and teardown, and
 * onEndSpeedTestUi with destroyThread puts the screen back to idle.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import app.hilt.fragments.ClickForwarder
import app.hilt.fragments.EmptyDialogClickListener
import app.hilt.fragments.HistoryAdCallback
import app.hilt.fragments.restartSpeedTest
import app.hilt.fragments.runSpeedTest
import app.hilt.fragments.UiUpdateRunnable
import app.hilt.fragments.TestFragmentBase
import app.hilt.fragments.UiUpdateTask
import com.obreto.internet.speedtest.meter.speed.test.meter.app.tasks.AddressLookup
import app.model.WirelessHelper
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.card.MaterialCardView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle1Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle2Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle3Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.NetworkProvider
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SpeedTestBinding
import javax.inject.Inject
import javax.inject.Named
import java.text.DecimalFormat
import kotlin.math.abs
import kotlinx.coroutines.Job
import listeners.SpeedTestListener

@AndroidEntryPoint
class TestFragment : TestFragmentBase(), BackNavigable {

    @Inject
    lateinit var wireless: WirelessHelper

    @Inject
    @Named("fade_in")
    lateinit var animFadeIn: Animation

    @Inject
    @Named("fade_out")
    lateinit var animFadeOut: Animation

    /**
     * Used only in callOnLocationUpdated, where it resolves the city for the reported coordinates
     * and hands it back through a callback.
     */
    @Inject
    lateinit var getAddressAsync: AddressLookup

    /**
     * networkProvider() returns a triple read as network type, network name and IP address.
     * onViewCreated reads it, and startSpeedTest reads it again.
     */
    @Inject
    lateinit var networkProvider: NetworkProvider

    /**
     * Assigned at the end of onCreateView. Any method that touches it before the view exists, or
     * after it is rebuilt, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SpeedTestBinding

    /**
     * Registered in onViewCreated, before the fragment reaches STARTED as the Activity Result API
     * requires. It stays null until then, so startSpeedTest calls launch through a safe call.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * A single drawable instance that setUnitBg moves onto whichever unit layout is selected. It
     * must be loaded (in assignViews) before the first setUnitBg call, or no highlight appears.
     */
    private var unitDrawable: Drawable? = null
    /**
     * It is cleared on a fresh start, that is, when findServerIndex is 0, both in startSpeedTest
     * and in runServerSelection.
     */
    var serversList: ArrayList<*> = ArrayList<Any>()
    var startTime: Long = 0
    var ipAddress: String = ""
    /**
     * Test length in seconds. setupLineChart turns it into the chart's x extent in milliseconds:
     * 15 * 1000 = 15000.
     */
    var timeOut: Int = 15
    /**
     * Coordinates are kept as strings. onPermissionGiven resets them to "0.0", and
     * callOnLocationUpdated overwrites them from the Location.
     */
    var lat: String = "0.0"
    var city: String = ""
    var lng: String = "0.0"
    var avgRtt: Double = 0.0
    var finalUploadRate: Double = 0.0
    var ping: String = "0"
    var convertedDownload: String = "0"
    var convertedUpload: String = "0"
    var mDownloadFloat: String = "0.0"
    var mUploadFloat: String = "0.0"
    /**
     * Handler bound to handlerThread's looper, created fresh on each startSpeedTest. Work posted
     * through it runs off the main thread.
     */
    private var speedTestHandler: Handler? = null
    /**
     * Set by runServerSelection. endSpeedTest and destroyThread cancel it through
     * KtUtils.safeCancel, which is also called with a null argument.
     */
    private var speedTestJob: Job? = null
    var pingJob: Job? = null
    /**
     * Formatter showing at most two decimals. It is used for the Mbps, MB/s and Kbps displays, so
     * 12.3456 shows as "12.35".
     */
    val dec: DecimalFormat = DecimalFormat("#.##")
    /**
     * Formatter showing at most four decimals, used for Gbps, where values are small. For example,
     * 250 Mbps / 1000 shows as "0.25".
     */
    val df: DecimalFormat = DecimalFormat("#.####")
    var networkName: String = "-"
    var netType: String = "-"
    /**
     * Reset to false by startSpeedTest and at the end of each sample update that completes without
     * an exception.
     */
    var isProcessing: Boolean = false
    var instantRtt: Double = 0.0
    /**
     * onResume uses this to skip the ad reload on the first resume, because onViewCreated has
     * already requested the native ad.
     */
    private var isUSerFirstTime = true
    var packetLoss: String = "-"
    val mListPing: MutableList<Int> = ArrayList()
    /**
     * A single instance, so that destroyThread's removeCallbacks matches the exact Runnable that
     * startSpeedTest posted.
     */
    private val speedTestRunnable: Runnable = UiUpdateTask(this, 3)
    // The system property "speedtest.url" (a test server on this machine) replaces the list when set.
    val myTestUrls: List<String> = System.getProperty("speedtest.url")?.let { listOf(it) } ?: listOf(
        "https://testfile.org/file-1GB",
        "https://ash-speed.hetzner.com/1GB.bin",
        "http://212.183.159.230/1GB.zip",
        "https://proof.ovh.net/files/1Gb.dat"
    )

    var signal_level = 0

    private var handlerThread: HandlerThread? = null
    var speedTestListener: SpeedTestListener? = null
    /**
     * 0 marks a fresh start. Only then do startSpeedTest and runServerSelection clear serversList
     * and the self coordinates. onEndSpeedTestUi sets it back to 0.
     */
    var findServerIndex: Int = 0

    /**
     * Passed as block2 to the interstitial call in onHistoryClick. openAdDisplayed can set it to
     * true, and openHistoryAfterAd sets it back to false.
     */
    private var isInterShowed: Boolean = false
    /**
     * Filled from the "forStart" argument. When it is true, this instance runs the test itself.
     * Otherwise a start request is handed to FragReplaceActivity.
     */
    private var isForStartSpeedTest: Boolean = false
    private var isFromUninstall: Boolean = false
    private var from_launcher: Boolean = false
    private var selfLat: Double = 0.0
    private var selfLon: Double = 0.0

    /**
     * Wires the four unit layouts to ClickForwarder, each with its own numeric kind. The kind
     * chosen for each layout has to stay in step with the code mapping that assignViews and the
     * unit click handlers use.
     */
    private fun allSettingsViewsAndListeners() {
        binding.radioLyt4.setOnClickListener(
            ClickForwarder(
                this@TestFragment,
                4
            )
        )
        binding.radioLyt1.setOnClickListener(
            ClickForwarder(
                this@TestFragment,
                5
            )
        )
        binding.radioLyt2.setOnClickListener(
            ClickForwarder(
                this@TestFragment,
                6
            )
        )
        binding.radioLyt3.setOnClickListener(
            ClickForwarder(
                this@TestFragment,
                7
            )
        )
    }

    private fun assignListeners() {
        binding.viewStartTesting.setOnClickListener(
            ClickForwarder(
                this@TestFragment,
                3
            )
        )
    }

    /**
     * The drawable is loaded first because setUnitBg, called below, assigns it as the selected
     * background.
     */
    private fun assignViews() {
        unitDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_drawable_light_2_5s)

        changeColor()


        // Stored speed unit codes: 1 is Mbps, 2 is MB/s, 3 is Kbps, and any other value falls to
        // Gbps. The same code is written to JavaConstants.testUnit, which the sample update
        // functions switch on.
        JavaConstants.testUnit = myPref.speedUnit
        when (JavaConstants.testUnit) {
            1 -> {
                setUnitBg(1)
                binding.tvDownloadUnit.text = getString(R.string.mbps)
                binding.tvUploadUnit.text = getString(R.string.mbps)
                KtConstants.internetSpeedUnit = getString(R.string.mbps)
            }

            2 -> {
                setUnitBg(2)
                binding.tvDownloadUnit.text = getString(R.string.mb_s)
                binding.tvUploadUnit.text = getString(R.string.mb_s)
                KtConstants.internetSpeedUnit = getString(R.string.mb_s)
            }

            3 -> {
                setUnitBg(3)
                binding.tvDownloadUnit.text = getString(R.string.kbps)
                binding.tvUploadUnit.text = getString(R.string.kbps)
                KtConstants.internetSpeedUnit = getString(R.string.kbps)
            }

            else -> {
                setUnitBg(4)
                binding.tvDownloadUnit.text = getString(R.string.gbps)
                binding.tvUploadUnit.text = getString(R.string.gbps)
                KtConstants.internetSpeedUnit = getString(R.string.gbps)
            }
        }
    }

    /**
     * Jitter is the integer mean of the absolute differences between consecutive values. For [20,
     * 30, 25] the differences are 10 and 5, and 15 / 2 gives 7, because integer division
     * truncates.
     */
    fun calculateJitter(numbers: List<Int>?): Int {
        try {
            val jitters: ArrayList<Int?> = ArrayList<Int?>()

            // A null list throws at !!, and the catch below turns that into 0.
            for (i in numbers!!.indices) {
                if (i < numbers.size - 1) {
                    jitters.add(abs(numbers.get(i) - numbers.get(i + 1)))
                }
            }

            // Calculate average jitter
            var totalJitter = 0
            for (jitter in jitters) {
                totalJitter += jitter!!
            }

            // With fewer than two values there are no differences. Dividing by jitters.size = 0
            // then throws ArithmeticException, and the catch returns 0.
            return totalJitter / jitters.size
        } catch (_: Exception) {
            return 0
        }
    }

    private fun changeColor() {
        binding.cardView.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        binding.cardViewUnits.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
    }

    /**
     * Does nothing if no meter child fragment has been attached yet, because speedTestListener is
     * still null.
     */
    fun changeSpeedometerColor(isStart: Boolean) {
        speedTestListener?.changeSpeedometerColor(isStart)
    }

    /**
     * Resets the numeric read-outs, empties the download (index 1) and upload (index 2) chart
     * series, and keeps the index-0 baseline that sets the x range. The chart casts assume
     * setupLineChart has already set LineData with three sets. They are outside the try, so a
     * chart without data throws here.
     */
    private fun clearSpeedTestValues() {
        try {
            binding.tvPing.setText("00")
            binding.tvDownload.setText("00")
            binding.tvUpload.setText("00")
            binding.tvJitter.text = "--"
            binding.tvLoss.text = "--"
        } catch (_: Exception) {

        }

        (((binding.linechartStrength.data as LineData).getDataSetByIndex(1)) as LineDataSet).let { lineData ->
            lineData.values = ArrayList()
            lineData.notifyDataSetChanged()
        }

        (((binding.linechartStrength.data as LineData).getDataSetByIndex(2)) as LineDataSet).let { lineData ->
            lineData.values = ArrayList()
            lineData.notifyDataSetChanged()
        }


        (binding.linechartStrength.data as LineData).notifyDataChanged()
        binding.linechartStrength.notifyDataSetChanged()
        binding.linechartStrength.invalidate()

        // When no test is running, the argument is true and the read-outs get the neutral reset
        // colour. During a test they get the download and upload colours.
        setTextColorsEnableDisable(!JavaConstants.IS_SPEED_TEST_RUNNING)
    }

    /**
     * coroutineScope suspends until every coroutine started inside runSpeedTest has finished. The
     * caller resumes only when the whole run is over, and a failure in any child is rethrown to
     * the caller.
     */
    suspend fun configureSpeedTest(serverId: Int, isDownloadView: Boolean = false) {
        coroutineScope { runSpeedTest(this@TestFragment, serverId, isDownloadView) }
    }

    /**
     * Clears the running flag first, so that sample updates arriving during teardown return early.
     * It then drops the pending runnable, cancels both jobs and stops the looper.
     */
    private fun destroyThread() {

        JavaConstants.IS_SPEED_TEST_RUNNING = false

        try {
            if (speedTestHandler != null) {
                // Handler.hasCallbacks exists only from API 29 (Q). Older devices call
                // removeCallbacks directly, which does nothing if the runnable is not queued.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (speedTestHandler!!.hasCallbacks(speedTestRunnable)) {
                        speedTestHandler!!.removeCallbacks(speedTestRunnable)
                    }
                } else {
                    speedTestHandler!!.removeCallbacks(speedTestRunnable)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        speedTestJob?.let { KtUtils.safeCancel(it) }
        pingJob?.let { KtUtils.safeCancel(it) }

        try {
            // quitSafely lets messages already due run and then stops the looper. handlerThread
            // stays non-null, and the next startSpeedTest replaces it.
            handlerThread?.quitSafely()
        } catch (_: Exception) {

        }
    }

    /**
     * Cancels the ping and measuring jobs and runs UiUpdateTask kind 4 on the UI thread. Unless
     * isRetry is set, it then calls onClickBack. Which branch onClickBack takes depends on
     * JavaConstants.IS_SPEED_TEST_RUNNING at that moment.
     */
    fun endSpeedTest(isRetry: Boolean = false) {
        try {
            KtUtils.safeCancel(pingJob)
            KtUtils.safeCancel(speedTestJob)

            mContext.runOnUiThread(UiUpdateTask(this@TestFragment, 4))

            if (!isRetry) {
                onClickBack()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Meter style codes 1 to 3 map to the first three styles. Any other stored value, including
     * unset defaults outside 1 to 3, gets MeterStyle4Fragment.
     */
    private fun getMeterStyleFragment(): Fragment {
        val style = myPref.meterStyle
        return when (style) {
            1 -> MeterStyle1Fragment()
            2 -> MeterStyle2Fragment()
            3 -> MeterStyle3Fragment()
            else -> MeterStyle4Fragment()
        }

    }

    /**
     * Hides the speed header with a fade-out and clears the global running flag.
     */
    fun onEndSpeedTest() {
        binding.apply {
            JavaConstants.IS_SPEED_TEST_RUNNING = false
            relSpeedHead.startAnimation(animFadeOut)
            relSpeedHead.visibility = View.GONE
        }
    }

    /**
     * Samples arrive from background work. runOnUiThread moves the chart and text updates onto the
     * main thread.
     */
    fun processDownLoad(speed: Double, time: Double) {
        // UiUpdateRunnable is built here with (time, speed, fragment), and processUpload uses
        // (fragment, time, speed). The argument order picks the constructor, so the two must not
        // be swapped.
        mContext.runOnUiThread(UiUpdateRunnable(time, speed, this@TestFragment))
    }

    fun processUpload(speed: Double, time: Double) {
        mContext.runOnUiThread(UiUpdateRunnable(this@TestFragment, time, speed))
    }

    fun onNotificationPermissionGiven() {
    }

    /**
     * Stale location from an earlier run is wiped before the test starts. startLocationUpdates
     * then feeds callOnLocationUpdated as fixes arrive.
     */
    override fun onPermissionGiven(isBackground: Boolean) {
        city = ""
        lat = "0.0"
        lng = "0.0"

        startSpeedTest()
        startLocationUpdates()
    }

    /**
     * The coordinates are stored at once. city is filled later by the lookup's callback and only
     * when there is a connection; with none, a toast is shown and city keeps its previous value.
     */
    override fun callOnLocationUpdated(location: Location) {
        lat = location.latitude.toString()
        lng = location.longitude.toString()

        try {
            if (internetController.isInternetConnected()) {

                getAddressAsync.fetchAddress(location.latitude, location.longitude) { city = it }
            } else {
                JavaUtils.showToast(mContext, R.string.internet_not_connected)
            }
        } catch (_: Exception) {

        }
    }

    /**
     * While a test runs, back cancels the test and the screen stays open. Otherwise the activity
     * closes in one of three ways. If opened from the uninstall flow, it simply finishes. If it
     * was the test-running instance, it returns RESULT_OK with "goBack" so the opener closes as
     * well. Otherwise it finishes, first opening HomeActivity when launched from the launcher.
     */
    override fun onClickBack() {
        if (JavaConstants.IS_SPEED_TEST_RUNNING) {
            JavaUtils.sendAnalytics(mContext, "Main_speed_test_cancel_click")
            onEndTest()
        } else {
            if (isFromUninstall) {
                mContext.finish()
            } else if (isForStartSpeedTest) {

                val returnIntent = Intent()
                // onActivityResultReceived reads this extra in the opening fragment and calls that
                // fragment's own onClickBack.
                returnIntent.putExtra("goBack", true) // Use boolean value
                mContext.setResult(Activity.RESULT_OK, returnIntent)

                mContext.finish()
            } else {
                if (from_launcher) {
                    startActivityFromFragment(
                        this@TestFragment,
                        Intent(mContext, HomeActivity::class.java)
                    )
                }
                mContext.finish()
            }
        }
    }

    private fun onStartSpeedTest() {
        binding.apply {
            relSpeedHead.startAnimation(animFadeIn)
            relSpeedHead.visibility = View.VISIBLE
            icCloseTest.visibility = View.VISIBLE
        }
    }

    fun onEndTest() {
        endSpeedTest()
    }

    /**
     * With no connection, it shows an alert and stops. An instance not opened for a test launches
     * FragReplaceActivity to run it and returns. Only a "forStart" instance continues: it attaches
     * the meter style, clears the read-outs, switches to the running layout, creates the
     * HandlerThread and posts speedTestRunnable.
     */
    private fun startSpeedTest() {
        signal_level = 0
        JavaUtils.sendAnalytics(mContext, "Main_start_speed_test_click")
        if (!internetController.isInternetConnected()) {
            dialogUtils.showGeneralAlertDialog(
                mContext,
                mContext.getString(R.string.no_internet),
                mContext.getString(R.string.plz_check_internet_connection),
                "",
                mContext.getString(R.string.btn_ok),
                true,
                EmptyDialogClickListener()
            )
            return
        }

        try {
            // Errors while launching are swallowed and execution falls through to run the test in
            // this instance. This includes the launcher still being null, in which case the safe
            // call does nothing and the return is still taken.
            if (!isForStartSpeedTest) {
                activityResultLauncher?.launch(
                    Intent(mContext, FragReplaceActivity::class.java)
                        .putExtra("for_key", "for_speed_test_tap")
                        .putExtra("from_launcher", from_launcher)
                )
                return
            }
        } catch (_: Exception) {

        }

        // The meter fragment must be attached before the test begins, so that speedTestListener
        // points at the new gauge when samples arrive.
        replaceFragment(getMeterStyleFragment())
        clearSpeedTestValues()
        binding.cardViewUnits.startAnimation(animFadeOut)
        binding.cardViewUnits.makeGone()
        onStartSpeedTest()

        // The thread must be started before its looper is read. getLooper waits until the thread
        // has prepared it, so the Handler below binds to a live looper.
        handlerThread = HandlerThread("afsd")
        handlerThread?.start()
        speedTestHandler = Handler(handlerThread!!.looper)

        networkProvider.networkProvider().let { networkInfo ->
            netType = networkInfo.first
            networkName = networkInfo.second
            ipAddress = networkInfo.third
        }

        // The flag is set before the runnable is posted. The sample update functions return early
        // while it is false.
        JavaConstants.IS_SPEED_TEST_RUNNING = true
        binding.apply {
            animStart1.visibility = View.GONE
            viewStartTesting.visibility = View.GONE
            animConnect1.visibility = View.VISIBLE
            linechartStrength.startAnimation(animFadeIn)
            linechartStrength.makeVisible()
        }

        networkName = "-"
        // Only a fresh run drops the server list and self coordinates. A non-zero findServerIndex
        // keeps them for a continued search.
        if (findServerIndex == 0) {
            serversList.clear()
            selfLat = 0.0
            selfLon = 0.0
        }
        instantRtt = 0.0
        avgRtt = 0.0
        ping = "0"
        isProcessing = false
        speedTestHandler?.post(speedTestRunnable)
    }

    /**
     * Does nothing if the fragment is not attached, which leaves the previous listener in place.
     */
    private fun replaceFragment(fragment: Fragment) {
        if (isAdded) {

            // The cast throws ClassCastException unless every meter style fragment implements
            // SpeedTestListener.
            speedTestListener = fragment as SpeedTestListener


            childFragmentManager.commit {
                replace(R.id.container, fragment)
            }
        }
    }

    /**
     * true selects the neutral colour for all five read-outs. false colours download and the three
     * ping-related fields with the download colour, and upload with the upload colour.
     */
    private fun setTextColorsEnableDisable(isStartButton: Boolean) {
        binding.apply {
            if (isStartButton) {
                tvDownload.setTextColor(JavaConstants.color_reset)
                tvUpload.setTextColor(JavaConstants.color_reset)
                tvPing.setTextColor(JavaConstants.color_reset)
                tvJitter.setTextColor(JavaConstants.color_reset)
                tvLoss.setTextColor(JavaConstants.color_reset)
            } else {
                tvDownload.setTextColor(JavaConstants.color_download)
                tvUpload.setTextColor(JavaConstants.color_upload)
                tvPing.setTextColor(JavaConstants.color_download)
                tvJitter.setTextColor(JavaConstants.color_download)
                tvLoss.setTextColor(JavaConstants.color_download)
            }
        }
    }

    /**
     * Exactly one unit layout gets the shared highlight drawable and the highlight text colour,
     * and the other three are cleared. A position outside 1 to 4 leaves the current state
     * unchanged.
     */
    private fun setUnitBg(position: Int) {
        when (position) {
            1 -> {
                binding.apply {
                    radioLyt4.setBackground(null)
                    radioLyt1.setBackground(unitDrawable)
                    radioLyt2.setBackground(null)
                    radioLyt3.setBackground(null)

                    tvUnit4.setTextColor(JavaConstants.color_reset)
                    tvUnit2.setTextColor(JavaConstants.color_reset)
                    tvUnit1.setTextColor(JavaConstants.color_download)
                    tvUnit3.setTextColor(JavaConstants.color_reset)
                }
            }

            2 -> {
                binding.apply {
                    radioLyt4.setBackground(null)
                    radioLyt1.setBackground(null)
                    radioLyt2.setBackground(unitDrawable)
                    radioLyt3.setBackground(null)

                    tvUnit4.setTextColor(JavaConstants.color_reset)
                    tvUnit2.setTextColor(JavaConstants.color_download)
                    tvUnit1.setTextColor(JavaConstants.color_reset)
                    tvUnit3.setTextColor(JavaConstants.color_reset)
                }

            }

            3 -> {
                binding.apply {
                    radioLyt4.setBackground(null)
                    radioLyt1.setBackground(null)
                    radioLyt2.setBackground(null)
                    radioLyt3.setBackground(unitDrawable)

                    tvUnit4.setTextColor(JavaConstants.color_reset)
                    tvUnit2.setTextColor(JavaConstants.color_reset)
                    tvUnit1.setTextColor(JavaConstants.color_reset)
                    tvUnit3.setTextColor(JavaConstants.color_download)
                }

            }

            4 -> {
                binding.apply {
                    radioLyt4.setBackground(unitDrawable)
                    radioLyt1.setBackground(null)
                    radioLyt2.setBackground(null)
                    radioLyt3.setBackground(null)

                    tvUnit4.setTextColor(JavaConstants.color_download)
                    tvUnit2.setTextColor(JavaConstants.color_reset)
                    tvUnit1.setTextColor(JavaConstants.color_reset)
                    tvUnit3.setTextColor(JavaConstants.color_reset)
                }
            }
        }
    }

    /**
     * Builds three series whose indexes are fixed: 0 is a flat line from x=0 to x=timeOut*1000 at
     * y=0, 1 is download and 2 is upload. clearSpeedTestValues and the update functions look
     * series up by these indexes, so reordering them breaks both.
     */
    private fun setupLineChart() {
        try {
            val lineLimitData = ArrayList<Entry>()
            // The two-point baseline, (0,0) to (15000,0) with the default timeout, stretches the x
            // axis to the whole test length before any sample exists.
            lineLimitData.add(Entry(0f, 0f))
            lineLimitData.add(Entry((timeOut * 1000).toFloat(), 0f))

            // create a dataset and give it a type
            val set1 = LineDataSet(lineLimitData, getString(R.string.speed))

            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.color = JavaConstants.themeBgColorDarker

            val set2 = LineDataSet(ArrayList<Entry>(), getString(R.string.speed))

            set2.setDrawCircles(false)
            set2.setDrawValues(false)
            set2.color = JavaConstants.color_download
            set2.lineWidth = 2f

            val set3 = LineDataSet(ArrayList<Entry>(), getString(R.string.speed))

            set3.setDrawCircles(false)
            set3.setDrawValues(false)
            set3.color = JavaConstants.color_upload
            set3.lineWidth = 2f

            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(set1) // add the data setsss
            dataSets.add(set2) // add the data setsss
            dataSets.add(set3) // add the data setsss

            // create a data object with the data sets
            val data = LineData(dataSets)
            // set data
            binding.linechartStrength.setData(data)

            // Dragging and scaling are off, so the chart stays a fixed progress view that touch
            // cannot pan or zoom.
            binding.linechartStrength.setDragEnabled(false)
            binding.linechartStrength.setScaleXEnabled(false)
            binding.linechartStrength.setScaleYEnabled(false)


            binding.linechartStrength.xAxis.setDrawGridLines(false)
            binding.linechartStrength.xAxis.setDrawAxisLine(false)

            binding.linechartStrength.axisLeft.setDrawGridLines(false)
            binding.linechartStrength.axisLeft.setDrawAxisLine(false)

            binding.linechartStrength.axisRight.setDrawGridLines(false)
            binding.linechartStrength.axisRight.setDrawAxisLine(false)

            binding.linechartStrength.animateX(3000)

            binding.linechartStrength.description.isEnabled = false
            binding.linechartStrength.legend.isEnabled = false

            binding.linechartStrength.setDrawBorders(false)

            binding.linechartStrength.getXAxis().gridColor = JavaConstants.themeBgColorDarker
            binding.linechartStrength.getXAxis().axisLineColor = JavaConstants.themeBgColorDarker
            binding.linechartStrength.getAxisLeft().gridColor = JavaConstants.themeBgColorDarker
            binding.linechartStrength.getAxisLeft().axisLineColor = JavaConstants.themeBgColorDarker
            binding.linechartStrength.getAxisRight().gridColor = JavaConstants.themeBgColorDarker
            binding.linechartStrength.getAxisRight().axisLineColor = JavaConstants.themeBgColorDarker

            binding.linechartStrength.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout params of the root come from the layout alone
        // and not from the container.
        val view = this.layoutInflater.inflate(R.layout.fragment_speed_test, null, false)

        // Finds a view the layout must contain, failing with its resource name otherwise
        fun findRequired(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val adsView = findRequired(R.id.adsView) as IkmWidgetAdView
        val animConnect1 = findRequired(R.id.anim_connect1) as LottieAnimationView
        val animStart1 = findRequired(R.id.anim_start1) as LottieAnimationView
        val back = findRequired(R.id.back) as AppCompatImageView
        // These results are not kept, but each lookup still checks that the view is present and of
        // the expected type.
        findRequired(R.id.card_rate) as MaterialCardView
        val cardView = findRequired(R.id.card_view) as MaterialCardView
        val cardViewUnits = findRequired(R.id.card_view_units) as MaterialCardView
        val root = view as ConstraintLayout
        findRequired(R.id.container) as FragmentContainerView
        findRequired(R.id.dummy) as TextView
        findRequired(R.id.head) as LinearLayout
        val icCloseTest = findRequired(R.id.icCloseTest) as ImageView
        findRequired(R.id.iv_dark_mode) as ImageView
        val ivHistory = findRequired(R.id.iv_history) as ImageView
        findRequired(R.id.linear) as LinearLayoutCompat
        findRequired(R.id.linear_2) as LinearLayoutCompat
        val linechartStrength = findRequired(R.id.linechart_strength) as LineChart
        findRequired(R.id.llDownloads) as LinearLayoutCompat
        findRequired(R.id.llUploads) as LinearLayoutCompat
        findRequired(R.id.lyt_switch) as LinearLayoutCompat
        findRequired(R.id.lyttt) as LinearLayout
        val radioLyt1 = findRequired(R.id.radio_lyt_1) as LinearLayout
        val radioLyt2 = findRequired(R.id.radio_lyt_2) as LinearLayout
        val radioLyt3 = findRequired(R.id.radio_lyt_3) as LinearLayout
        val radioLyt4 = findRequired(R.id.radio_lyt_4) as LinearLayout
        findRequired(R.id.rel_meter_parent) as RelativeLayout
        val relSpeedHead = findRequired(R.id.rel_speed_head) as LinearLayout
        val relSpeedometer = findRequired(R.id.rel_speedometer) as RelativeLayout
        findRequired(R.id.scrii) as NestedScrollView
        val swAutoTest = findRequired(R.id.sw_auto_test) as SwitchCompat
        findRequired(R.id.tool_bar) as ConstraintLayout
        findRequired(R.id.tv_1) as TextView
        findRequired(R.id.tv_3) as TextView
        findRequired(R.id.tv_dark_mode) as TextView
        val tvDownload = findRequired(R.id.tv_download) as TextView
        val tvDownloadUnit = findRequired(R.id.tv_download_unit) as AppCompatTextView
        findRequired(R.id.tv_head) as TextView
        val tvJitter = findRequired(R.id.tv_jitter) as TextView
        findRequired(R.id.tv_jitter_unit) as AppCompatTextView
        val tvLoss = findRequired(R.id.tv_loss) as TextView
        val tvPing = findRequired(R.id.tv_ping) as TextView
        val tvPingUnit = findRequired(R.id.tv_ping_unit) as AppCompatTextView
        findRequired(R.id.tvSpeedHead) as TextView
        val tvUnit1 = findRequired(R.id.tv_unit_1) as TextView
        val tvUnit2 = findRequired(R.id.tv_unit_2) as TextView
        val tvUnit3 = findRequired(R.id.tv_unit_3) as TextView
        val tvUnit4 = findRequired(R.id.tv_unit_4) as TextView
        val tvUpload = findRequired(R.id.tv_upload) as TextView
        val tvUploadUnit = findRequired(R.id.tv_upload_unit) as AppCompatTextView
        val viewStartTesting = findRequired(R.id.view_start_testing)

        // The binding is built by position, so the argument order must match the constructor
        // parameter order of SpeedTestBinding.
        binding = SpeedTestBinding(
            root, adsView, animConnect1, animStart1,
            back, cardView, cardViewUnits, icCloseTest, ivHistory,
            linechartStrength, radioLyt1, radioLyt2, radioLyt3,
            radioLyt4, relSpeedHead, relSpeedometer, swAutoTest,
            tvDownload, tvDownloadUnit, tvJitter, tvLoss, tvPing,
            tvPingUnit, tvUnit1, tvUnit2, tvUnit3, tvUnit4,
            tvUpload, tvUploadUnit, viewStartTesting
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first, because requestNativeAd and the start branch below depend on
        // isForStartSpeedTest.
        arguments?.let {
            isForStartSpeedTest = it.getBoolean("forStart", false)
            isInterShowed = it.getBoolean("isInterShowed", false)
            isFromUninstall = it.getBoolean("isFromUninstall", false)
            from_launcher = it.getBoolean("from_launcher", false)
        }

        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onActivityResultReceived(this@TestFragment, result)
            }

        binding.swAutoTest.isChecked = myPref.auto_test
        binding.swAutoTest.setOnCheckedChangeListener { buttonView, isChecked ->
            onAutoTestChecked(this@TestFragment, buttonView, isChecked)
        }
        // The chart data must exist before clearSpeedTestValues runs below, because that method
        // casts the chart data to LineData with series 1 and 2.
        setupLineChart()

        requestNativeAd()

        assignViews()
        assignListeners()

        networkProvider.networkProvider().let { networkInfo ->
            netType = networkInfo.first
            networkName = networkInfo.second
            ipAddress = networkInfo.third
        }

        allSettingsViewsAndListeners()


        clearSpeedTestValues()

        // A "forStart" instance begins the test at once. Otherwise, with auto-test on and a
        // connection, UiUpdateTask kind 2 is posted after 500 ms through baseHandler, which is
        // skipped if that handler is null.
        if (isForStartSpeedTest) {
            startSpeedTest()
        } else {
            DortalorConstants.eventForOptByAction("screen_active", "action_name" to "speedtest_screen", "action_type" to "screen")
            if (myPref.auto_test) {
                if (internetController.isInternetConnected()) {
                    baseHandler?.postDelayed(UiUpdateTask(this@TestFragment, 2), 500)
                }
            }
        }


        binding.icCloseTest.setOnClickListener(ClickForwarder(this@TestFragment, 0))
        binding.back.setOnClickListener(ClickForwarder(this@TestFragment, 1))
        binding.ivHistory.setOnClickListener(ClickForwarder(this@TestFragment, 2))
    }

    fun onPurchase() {

    }

    override fun requestBannerAd() {

    }

    /**
     * The ad placement depends on whether this instance is running a test or showing the start
     * panel.
     */
    override fun requestNativeAd() {
        binding.apply {
            if (isForStartSpeedTest) {
                loadDortalorNativeAdCustom(
                    "while_speedtest_bottom",
                    "while_speedtest_bottom",
                    adsView
                )
            } else {
                loadDortalorNativeAdCustom(
                    "speed_bottom",
                    "speed_bottom",
                    adsView
                )
            }
        }
    }

    /**
     * Only the start-panel instance refreshes its native ad, and not on the first resume, which
     * follows onViewCreated's own request.
     */
    override fun onResume() {
        super.onResume()
        if (!isForStartSpeedTest) {
            if (isUSerFirstTime) {
                isUSerFirstTime = false
            } else {
                reloadNativeAd()
            }
        }
    }

    /**
     * Teardown runs when the fragment is destroyed, so the HandlerThread's looper is stopped and
     * both jobs are cancelled, even if no test end was handled.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyThread()
    }

    override fun updatePermissionPanel() {

    }

    override fun openAdHide() {

    }

    /**
     * When this flag is 1L, showing an app-open ad sets isInterShowed. onHistoryClick then passes
     * it as block2 to the interstitial call.
     */
    override fun openAdDisplayed() {
        if (DortalorConstants.avoid_policy_openad_inter == 1L) {
            isInterShowed = true
        }
    }

    companion object {
        /**
         * A null intent returns without starting anything. Otherwise the activity is started from
         * the given fragment.
         */
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onRetryPermissionClick(fragment: TestFragment, v: View) {
            // Retrying goes through the same path as a granted permission, so the location is
            // reset and the test starts again.
            fragment.onPermissionGiven(false)
        }

        /**
         * Swaps the connecting animation for the speedometer and asks the current meter child to
         * prepare its gauge. That last call does nothing if no meter has been attached.
         */
        fun showGaugeReady(fragment: TestFragment) {
            fragment.binding.animConnect1.visibility = View.GONE
            fragment.binding.relSpeedometer.visibility = View.VISIBLE
            fragment.speedTestListener?.prepareGauge()
        }

        /**
         * Each unit handler does the same steps in order: it sets the global unit code, saves it,
         * moves the highlight, relabels both units, stores the label globally and clears the
         * read-outs. Gbps uses code 4, which assignViews reaches through its else branch.
         */
        @JvmStatic
        fun onGbpsUnitClick(fragment: TestFragment, v: View) {
            JavaUtils.sendAnalytics(fragment.mContext, "Internet_unit_Gbps")
            JavaConstants.testUnit = 4
            fragment.myPref.speedUnit = 4
            fragment.setUnitBg(4)
            fragment.binding.apply {
                tvDownloadUnit.text = fragment.getString(R.string.gbps)
                tvUploadUnit.text = fragment.getString(R.string.gbps)
            }
            KtConstants.internetSpeedUnit = fragment.getString(R.string.gbps)
            fragment.clearSpeedTestValues()
        }

        /**
         * Mbps is code 1, the unit whose samples are shown without scaling in the update
         * functions.
         */
        @JvmStatic
        fun onMbpsUnitClick(fragment: TestFragment, v: View) {
            JavaUtils.sendAnalytics(fragment.mContext, "Internet_unit_Mbps")
            JavaConstants.testUnit = 1
            fragment.myPref.speedUnit = 1
            fragment.setUnitBg(1)
            fragment.binding.apply {
                tvDownloadUnit.text = fragment.getString(R.string.mbps)
                tvUploadUnit.text = fragment.getString(R.string.mbps)
            }
            KtConstants.internetSpeedUnit = fragment.getString(R.string.mbps)
            fragment.clearSpeedTestValues()
        }

        /**
         * MB/s is code 2. The update functions multiply by 0.125 for it, so 80 becomes 10.
         */
        @JvmStatic
        fun onMbSecUnitClick(fragment: TestFragment, v: View) {
            JavaUtils.sendAnalytics(fragment.mContext, "Internet_unit_MB/s")
            JavaConstants.testUnit = 2
            fragment.myPref.speedUnit = 2
            fragment.setUnitBg(2)
            fragment.binding.apply {
                tvDownloadUnit.text = fragment.getString(R.string.mb_s)
                tvUploadUnit.text = fragment.getString(R.string.mb_s)
            }
            KtConstants.internetSpeedUnit = fragment.getString(R.string.mb_s)
            fragment.clearSpeedTestValues()
        }

        /**
         * Kbps is code 3. The update functions show speed * 1000 for it, so 2.5 shows as "2500".
         */
        @JvmStatic
        fun onKbpsUnitClick(fragment: TestFragment, v: View) {
            JavaUtils.sendAnalytics(fragment.mContext, "Internet_unit_Kbps")
            JavaConstants.testUnit = 3
            fragment.myPref.speedUnit = 3
            fragment.setUnitBg(3)

            fragment.binding.apply {
                tvDownloadUnit.text = fragment.getString(R.string.kbps)
                tvUploadUnit.text = fragment.getString(R.string.kbps)
            }
            KtConstants.internetSpeedUnit = fragment.getString(R.string.kbps)
            fragment.clearSpeedTestValues()
        }

        /** The launched screen's result (also ActionDispatcher's default kind). */
        @JvmStatic
        fun onActivityResultReceived(fragment: TestFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A missing intent or extra counts as false. "isFromStart" is checked first, so if
                // both extras are true the test starts and back is not handled.
                val isFromStart = data?.getBooleanExtra("isFromStart", false) ?: false

                if (isFromStart) {
                    fragment.startSpeedTest()
                } else if (data?.getBooleanExtra("goBack", false) == true) {
                    fragment.onClickBack()
                }
            }
        }

        /** The auto-test switch (also CheckedChangeHandler's kind 1). */
        @JvmStatic
        fun onAutoTestChecked(fragment: TestFragment, button: CompoundButton, isChecked: Boolean) {
            // Only the saved preference changes here. The new value takes effect the next time
            // onViewCreated checks it.
            fragment.myPref.auto_test = isChecked
        }

        @JvmStatic
        fun onHistoryClick(fragment: TestFragment, v: View) {


            // The native ad for the history screen is preloaded before the interstitial shows, so
            // the ad can be ready when that screen opens.
            DortalorConstants.preLoadDortalorNativeAd(
                fragment.mContext,
                fragment.myPref,
                "history_bottom"
            )
            fragment.dortalorInterController.showDortalorInterstitial(
                fragment.mContext,
                "home_history",
                block2 = fragment.isInterShowed,
                callback = { HistoryAdCallback(fragment, 0).invoke(it) }
            )
        }

        /**
         * Clears the interstitial block flag, then opens the history screen. An exception from
         * starting the activity is swallowed.
         */
        @JvmStatic
        fun openHistoryAfterAd(fragment: TestFragment, adShown: Boolean) {
            fragment.isInterShowed = false
            try {
                startActivityFromFragment(
                    fragment,
                    Intent(fragment.mContext, FragReplaceActivity::class.java)
                        .putExtra("for_key", "for_history")
                )
            } catch (_: Exception) {

            }
        }

        @JvmStatic
        fun onBackClick(fragment: TestFragment, v: View) {
            fragment.onClickBack()
        }

        /**
         * Only clears the read-outs while a test is flagged as running.
         */
        fun resetSpeedTestValuesIfRunning(fragment: TestFragment) {
            if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                fragment.clearSpeedTestValues()
            }
        }

        fun startSpeedTestDelayed(fragment: TestFragment) {
            fragment.startSpeedTest()
        }

        @JvmStatic
        fun onCancelClick(fragment: TestFragment, newView: View) {
            JavaUtils.sendAnalytics(fragment.mContext, "Main_speed_test_cancel_click")
            fragment.onEndTest()
        }

        /**
         * Ignores samples that arrive after the running flag is cleared. Otherwise it appends a
         * point to the upload series, with time in seconds converted to milliseconds, so 2.5 s
         * becomes x = 2500. It then shows the value in the current unit and forwards the scaled
         * number and the formatted text to the meter child.
         */
        @JvmStatic
        fun updateUploadUi(time: Double, speed: Double, fragment: TestFragment) {
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            try {
                val entry = Entry(
                    (time * 1000L).toFloat(),
                    speed.toFloat()
                )

                // A null series returns before anything changes, so isProcessing is not reset on
                // that path.
                var set = (fragment.binding.linechartStrength.data as LineData).getDataSetByIndex(2) as LineDataSet?
                if (set == null) {
                    return
                }

                var valsComp1: MutableList<Entry?>? = set.values
                if (valsComp1 == null) {
                    valsComp1 = ArrayList<Entry?>()
                }

                // The series bounds are widened by hand so that the autoscaled axes include the
                // new point.
                if (entry.x < set.xMin) {
                    set.xMin = entry.x
                }
                if (entry.x > set.xMax) {
                    set.xMax = entry.x
                }

                if (entry.y < set.yMin) {
                    set.yMin = entry.y
                }
                if (entry.y > set.yMax) {
                    set.yMax = entry.y
                }

                valsComp1.add(entry)
                (fragment.binding.linechartStrength.data as LineData).notifyDataChanged()
                fragment.binding.linechartStrength.notifyDataSetChanged()
                fragment.binding.linechartStrength.invalidate()

                fragment.binding.apply {
                    tvUpload.visibility = View.VISIBLE

                    tvUploadUnit.visibility = View.VISIBLE

                    // Unit codes: 1 shows the value as is, 2 multiplies by 0.125, 3 multiplies by
                    // 1000 for display, and others divide by 1000 with the four-decimal formatter.
                    // For example, 500 in code 4 shows as "0.5".
                    when (JavaConstants.testUnit) {
                        1 -> {
                            val result = fragment.dec.format(speed)
                            tvUpload.text = result
                            fragment.convertedUpload = result
                            fragment.speedTestListener?.updateUpload(
                                speed.toFloat(),
                                result
                            )
                            fragment.mUploadFloat = speed.toFloat().toString()
                        }

                        2 -> {
                            val finalKbRateInMBs = speed * 0.125
                            val result = fragment.dec.format(finalKbRateInMBs)
                            tvUpload.text = result
                            fragment.convertedUpload = result
                            fragment.speedTestListener?.updateUpload(
                                finalKbRateInMBs.toFloat(),
                                result
                            )
                            fragment.mUploadFloat = finalKbRateInMBs.toFloat().toString()
                        }

                        3 -> {
                            val result = fragment.dec.format(speed * 1000)
                            tvUpload.text = result
                            fragment.convertedUpload = result
                            fragment.speedTestListener?.updateUpload(
                                speed.toFloat(),
                                result
                            )
                            fragment.mUploadFloat = speed.toFloat().toString()
                        }

                        else -> {
                            val result = fragment.df.format(speed / 1000)
                            tvUpload.text = result
                            fragment.convertedUpload = result
                            fragment.speedTestListener?.updateUpload(
                                (speed / 1000).toFloat(),
                                result
                            )
                            fragment.mUploadFloat = (speed / 1000).toFloat().toString()
                        }
                    }
                }

                // Only reached when every step above succeeded. Any exception is swallowed and
                // skips this reset.
                fragment.isProcessing = false
            } catch (_: Exception) {

            }
        }

        /**
         * Same steps as updateUploadUi, but it writes to chart series 1 and the download text. It
         * also returns early once the running flag is cleared.
         */
        @JvmStatic
        fun updateDownloadUi(time: Double, speed: Double, fragment: TestFragment) {
            if (!JavaConstants.IS_SPEED_TEST_RUNNING) return
            try {
                val entry = Entry(
                    (time * 1000L).toFloat(),
                    speed.toFloat()
                )

                var set = (fragment.binding.linechartStrength.data as LineData).getDataSetByIndex(1) as LineDataSet?

                if (set == null) {
                    return
                }

                var valsComp1: MutableList<Entry?>? = set.values
                if (valsComp1 == null) {
                    valsComp1 = ArrayList<Entry?>()
                }

                if (entry.x < set.xMin) {
                    set.xMin = entry.x
                }
                if (entry.x > set.xMax) {
                    set.xMax = entry.x
                }

                if (entry.y < set.yMin) {
                    set.yMin = entry.y
                }
                if (entry.y > set.yMax) {
                    set.yMax = entry.y
                }

                valsComp1.add(entry)
                (fragment.binding.linechartStrength.data as LineData).notifyDataChanged()
                fragment.binding.linechartStrength.notifyDataSetChanged()
                fragment.binding.linechartStrength.invalidate()

                // The same unit mapping as the upload path: 80 in code 2 shows "10", and 2.5 in
                // code 3 shows "2500".
                when (JavaConstants.testUnit) {
                    1 -> {
                        val result = fragment.dec.format(speed)
                        fragment.binding.tvDownload.text = result
                        fragment.speedTestListener?.updateDownload(
                            speed.toFloat(),
                            result
                        )

                    }

                    2 -> {
                        val finalKbRateInMBs = speed * 0.125
                        val result = fragment.dec.format(finalKbRateInMBs)
                        fragment.binding.tvDownload.text = result
                        fragment.speedTestListener?.updateDownload(
                            finalKbRateInMBs.toFloat(),
                            result
                        )
                    }

                    3 -> {
                        val result = fragment.dec.format(speed * 1000)
                        fragment.binding.tvDownload.text = fragment.dec.format(speed * 1000)
                        fragment.speedTestListener?.updateDownload(
                            speed.toFloat(),
                            result
                        )
                    }

                    else -> {
                        val result = fragment.df.format(speed / 1000)
                        fragment.binding.tvDownload.text = result
                        fragment.speedTestListener?.updateDownload(
                            (speed / 1000).toFloat(),
                            result
                        )
                    }
                }


                fragment.isProcessing = false
            } catch (_: Exception) {

            }
        }

        /**
         * Works only on a fresh run, when findServerIndex is 0. It runs UiUpdateTask kinds 0 and 1
         * on the UI thread, then launches restartSpeedTest on Dispatchers.IO in the view lifecycle
         * scope, so the job is cancelled when the view is destroyed.
         */
        fun runServerSelection(fragment: TestFragment) {
            try {
                if (fragment.findServerIndex == 0) {
                    fragment.serversList.clear()

                    for (server in fragment.serversList) {
                        val sourceLocation = Location("Source")
                        sourceLocation.latitude = fragment.selfLat
                        sourceLocation.longitude = fragment.selfLon
                    }

                    fragment.mContext.runOnUiThread(UiUpdateTask(fragment, 0))
                    fragment.mContext.runOnUiThread(UiUpdateTask(fragment, 1))
                    // The job is stored so that endSpeedTest and destroyThread can cancel it. If
                    // the view is gone, viewLifecycleOwner throws IllegalStateException, which the
                    // catch below logs.
                    fragment.speedTestJob = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { restartSpeedTest(fragment) }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Puts the screen back to idle. The header fades out only if a test was flagged as
         * running. The flag is then forced false, the result strings and findServerIndex are
         * reset, the unit card and start button come back, and the thread is torn down.
         */
        fun onEndSpeedTestUi(fragment: TestFragment) {
            if (JavaConstants.IS_SPEED_TEST_RUNNING) {
                fragment.onEndSpeedTest()
            }

            JavaConstants.IS_SPEED_TEST_RUNNING = false

            fragment.ping = "0"
            fragment.convertedDownload = "0"
            fragment.convertedUpload = "0"
            fragment.findServerIndex = 0
            fragment.binding.apply {

                // The running flag was already cleared above, so the read-outs get the neutral
                // reset colour.
                fragment.clearSpeedTestValues()
                cardViewUnits.startAnimation(fragment.animFadeIn)
                cardViewUnits.makeVisible()
                animConnect1.visibility = View.GONE
                animStart1.visibility = View.VISIBLE

                fragment.destroyThread()

                viewStartTesting.visibility = View.VISIBLE
                relSpeedometer.visibility = View.GONE

                linechartStrength.startAnimation(fragment.animFadeOut)
                linechartStrength.makeGone()
            }
        }
    }
}
