/*
 * Runs a Wi-Fi signal strength screen with a gauge, a start/stop button and a list of recorded
 * readings. A Runnable re-posts itself on baseHandler every second. On each run it reads the RSSI
 * through WifiManager, writes the value and a strength label into the views, moves the gauge and
 * clicks the record button, which appends a StrengthModel row while isStarted is true. The start
 * button both starts a test (after an internet check) and stops one, and the back, close and
 * delayed-callback paths stop a test by clicking that same button. The fromBack flag decides
 * whether stopping shows a success dialog or clears the recorded rows.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BackNavigable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import app.hilt.fragments.SignalStrengthAdapter
import app.hilt.fragments.SignalStrengthDialogListener
import app.hilt.fragments.GaugeVisibilityListener
import app.hilt.fragments.EmptyDialogClickListener
import app.hilt.fragments.SignalStrengthFragmentBase
import app.hilt.fragments.SharedListHolder
import app.hilt.fragments.StrengthModel
import app.hilt.fragments.runSignalStrengthDelay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.GaugeScreenBinding

@AndroidEntryPoint
class SignalStrengthFragment : SignalStrengthFragmentBase(), BackNavigable {
    /**
     * Assigned in onCreateView; because it is lateinit, any method that reads it before then
     * throws.
     */
    lateinit var binding: GaugeScreenBinding
    /**
     * Set by onEndTest just before it clicks the start button, so the stop branch clears the
     * recorded rows instead of showing the success dialog; the stop branch resets it to false.
     */
    private var fromBack: Boolean = false
    /**
     * Read from the "from_launcher" argument; when true, leaving by back also starts HomeActivity
     * before the activity finishes.
     */
    private var from_launcher: Boolean = false
    /**
     * Lets the first onResume skip reloadNativeAd, so only later resumes reload the ad.
     */
    private var isUSerFirstTime: Boolean = true

    @Inject
    lateinit var wifiManger: WifiManager

    /**
     * Running total of every RSSI reading taken in getRssiLevel.
     */
    private var sum = 0

    @Inject
    @Named("fade_in")
    lateinit var animFadeIn: Animation

    @Inject
    @Named("fade_out")
    lateinit var animFadeOut: Animation

    @Inject
    @Named("OnViewClick")
    lateinit var onViewClickAnim: Animation

    @Inject
    @Named("RecordBtnAnim1")
    lateinit var recordBtnAnim1: Animation

    @Inject
    @Named("RecordBtnAnim2")
    lateinit var recordBtnAnim2: Animation
    var locationAdapter: SignalStrengthAdapter? = null
    /**
     * Backing rows for the adapter, which reaches them as fragment.list; the record button appends
     * to it, and both ending by back and onDestroy clear it.
     */
    val list: ArrayList<StrengthModel> = ArrayList()
    /**
     * Created in onViewCreated; it re-posts this same instance, so removeCallbacks with it is what
     * stops the polling loop.
     */
    var runnable: Runnable? = null
    /**
     * True from a start click until the next stop; it decides whether the start button starts or
     * stops, whether record adds a row, and whether back ends the test or leaves.
     */
    var isStarted: Boolean = false
    var isInterShowed: Boolean = false
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onResume() {
        super.onResume()

        // The first resume only clears the flag, because the first native ad is requested from
        // onViewCreated; each later resume reloads it.
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }

        val binding = binding

        // Checked on every resume, so a Wi-Fi change made while away shows or hides the signal
        // block on return.
        if (wifiManger.isWifiEnabled) {
            binding.lytSignal.visibility = View.VISIBLE
        } else {
            binding.lytSignal.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layout inflater, not the one passed in, and not
        // attached to the container.
        binding = GaugeScreenBinding.inflate(getLayoutInflater())
        return binding.root
    }

    override fun onDestroy() {
        // Polling is stopped first, then the rows are cleared and a running test has its header
        // hidden.
        baseHandler.removeCallbacks(runnable!!)
        locationAdapter?.let {
            it.fragment.list.clear()
            it.notifyDataSetChanged()
        }
        if (isStarted) {
            isStarted = false
            onEndSignalTest()
        }
        super.onDestroy()
    }

    override fun requestBannerAd() {

    }
    override fun openAdDisplayed() {
        // The flag is set only when this constant equals 1; otherwise a displayed open ad leaves
        // it unchanged.
        if (DortalorConstants.avoid_policy_openad_inter == 1L) {
            isInterShowed = true
        }
    }

    override fun openAdHide() {}

    fun onPurchase() {}

    override fun requestNativeAd() {
        // Loads a custom native ad into the adsView container, passing "signal_bottom" as both
        // keys.
        val adsView = binding.adsView
        loadDortalorNativeAdCustom("signal_bottom", "signal_bottom", adsView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JavaUtils.sendAnalytics(mContext, "Main_signal_strength_screen_show")
        val args = getArguments()
        if (args != null) {
            from_launcher = args.getBoolean("from_launcher", false)
        }

        DortalorConstants.logEvent("screen_active", Pair("action_type", "screen"), Pair("action_name", "signal_screen"))

        // The shared holder's items are emptied each time the view is created.
        SharedListHolder.items.clear()

        val binding = binding
        binding.mygaugeview.prepareGaugeOnly(mContext, true)

        val listener: GaugeVisibilityListener = GaugeVisibilityListener(binding)
        binding.mygaugeview.addGaugeListener(listener)


        // An OK result carrying "isFromRestart" clicks the start button to begin a new test, and
        // one carrying "goBack" finishes the host activity; any other result does nothing.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    if (data.getBooleanExtra("isFromRestart", false)) {
                        binding.tvStart.performClick()
                    } else if (data.getBooleanExtra("goBack", false)) {
                        mContext.finish()
                    }
                }
            }
        }

        changeTheme()
        resetColors(true)

        // The help dialog is offered only when the "strength_help_show" preference is true (the
        // default) and Wi-Fi is on. In every other case the gauge animation and native ad start at
        // once, and the dialog callback starts them too when it reports the dialog was not shown.
        if (myPref.getBoolean("strength_help_show", true)) {
            if (wifiManger.isWifiEnabled) {
                dialogUtils.showHelpDialog(mContext, myPref) { isShowed ->
                    if (!isShowed) {
                        binding.mygaugeview.startAnimationAfterPrepare()
                        requestNativeAd()
                    }
                }
            } else {
                binding.mygaugeview.startAnimationAfterPrepare()
                requestNativeAd()
            }
        } else {
            binding.mygaugeview.startAnimationAfterPrepare()
            requestNativeAd()
        }

        // Opens the help dialog on demand (third argument true) and passes its shown state to the
        // open-ad hooks.
        binding.ivInfo.setOnClickListener {
            dialogUtils.showHelpDialog(mContext, myPref, true) { isShowed ->
                if (isShowed) openAdShowed() else openAdDismissed()
            }
        }
        // Polls the RSSI once per second while the screen is alive
        runnable = Runnable {
            try {
                // The re-post happens only inside this check, so the loop ends once the host
                // activity is finishing or destroyed; any exception also ends it silently.
                if (!mContext.isFinishing && !mContext.isDestroyed) {
                    getRssiLevel()
                    baseHandler.postDelayed(runnable!!, 1000L)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        listeners()
        setUpAdapter()

        binding.icCloseTest.setOnClickListener {
            JavaUtils.sendAnalytics(mContext, "Main_signal_test_cancel_click")
            onEndTest()
        }
        binding.back.setOnClickListener { onClickBack() }
    }

    private fun changeTheme() {
        val binding = binding
        KtUtils.setColorFilter(binding.ivTips.background, JavaConstants.color_download)
        binding.lytCardHead.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
    }

    private fun setUpAdapter() {
        val binding = binding
        binding.recView.apply {
            locationAdapter = SignalStrengthAdapter(fragment = this@SignalStrengthFragment)
            // The third argument turns on reverse layout, so rows stack from the bottom and the
            // newest one, at list.size - 1, appears at the top where each record scrolls to.
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, true)
            adapter = locationAdapter
        }
    }

    /**
     * True restores the reset color on the label and value text; false switches them to the
     * download color while a test runs.
     */
    private fun resetColors(isOriginal: Boolean) {
        val binding = binding
        if (isOriginal) {
            binding.tvStrength.setTextColor(JavaConstants.color_reset)
            binding.tvValue.setTextColor(JavaConstants.color_reset)
        } else {
            binding.tvStrength.setTextColor(JavaConstants.color_download)
            binding.tvValue.setTextColor(JavaConstants.color_download)
        }
    }

    private fun getRssiLevel() {
        val pos: Int = try {
            // Null connection info or any exception returns before the sum or any view is touched.
            val wifiInfo = wifiManger.getConnectionInfo() ?: return
            val rssi = wifiInfo.rssi
            sum += rssi
            val textRssi = rssi.toString()
            binding.tvValue.text = textRssi
            rssi
        } catch (e: java.lang.Exception) {
            return
        }

        // Maps the RSSI (dBm) onto the gauge range
        val positive = 120 - pos * -1
        val tvStrength = binding.tvStrength

        try {
            val signalStrength = pos
            // The bands are checked from strongest down and the first match wins: -25 is strong,
            // -55 normal, -68 weak, -85 unstable and -95 no signal.
            if (signalStrength >= -30) tvStrength.text = getString(R.string.strong, mContext)
            else if (signalStrength >= -67) tvStrength.text = getString(R.string.normal, mContext)
            else if (signalStrength >= -70) tvStrength.text = getString(R.string.weak, mContext)
            else if (signalStrength >= -90) tvStrength.text = getString(R.string.unstable, mContext)
            else tvStrength.text = getString(R.string.no_signal, mContext)

            binding.mygaugeview.setProgress(positive.toFloat(), true)
            // While a test runs, each poll also records a row with the value and label just
            // written; when no test runs, the record handler shows a toast instead.
            binding.tvRecord.performClick()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Resolves the resource through the given context.
     */
    private fun getString(resId: Int, context: android.content.Context): String = context.getString(resId)

    /*LISTENERS*/
    fun onEndTest() {
        // Ends the test through the stop branch with fromBack set, so the rows are cleared and no
        // success dialog appears.
        fromBack = true
        binding.tvStart.performClick()
    }

    override fun onClickBack() {
        // Back during a test only ends the test; otherwise the host activity finishes.
        if (isStarted) {
            onEndTest()
        } else {
            if (from_launcher) {
                startActivity(Intent(mContext, HomeActivity::class.java))
            }
            this@SignalStrengthFragment.mContext.finish()
        }
    }

    private fun listeners() {
        val binding = binding
        binding.tvStart.setOnClickListener {
            // Stopping resets the texts to "---" and "0", drops the gauge to zero and removes the
            // polling runnable.
            if (isStarted) {
                resetColors(true)
                isStarted = false
                JavaUtils.sendAnalytics(mContext, "Main_signal_strength_stop_click")
                binding.tvStrength.text = "---"
                binding.tvValue.text = "0"
                binding.tvStart.text = mContext.getString(R.string.start_capital)
                binding.mygaugeview.setProgress(0f, true)
                baseHandler.removeCallbacks(runnable!!)
                // A normal stop hides the header and shows the success dialog with a
                // SignalStrengthDialogListener bound to this fragment.
                if (!fromBack) {
                    try {
                        onEndSignalTest()
                        dialogUtils.showSuccessDialog(mContext, SignalStrengthDialogListener(this))
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    fromBack = false
                    try {
                        onEndSignalTest()
                        val size = locationAdapter?.itemCount
                        // The rows are cleared only when the adapter reports at least one item.
                        if (size!! > 0) {
                            locationAdapter?.let {
                                it.fragment.list.clear()
                                it.notifyDataSetChanged()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            } else {
                // A start needs internet; without it an alert with an OK button is shown and no
                // state changes.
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
                    return@setOnClickListener
                }
                resetColors(false)
                isStarted = true
                binding.tvStart.text = mContext.getString(R.string.stop_capital)
                onStartSignalTest()
                // After 7000 ms the callback clicks the start button; if isStarted is still true
                // by then, that click takes the stop branch and ends the test.
                getStartStrengthHandler(7000L) { binding.tvStart.performClick() }
                JavaUtils.sendAnalytics(mContext, "Main_signal_strength_start_click")
            }
        }
        binding.tvRecord.setOnClickListener { view ->
            try {
                JavaUtils.sendAnalytics(mContext, "Main_signal_strength_record_click")
                if (isStarted) {
                    // Each row keeps the trimmed value and label text from the moment of the
                    // click; the adapter is told of the insert at the last index, and the list
                    // scrolls there.
                    clickWithAnim(view) {
                        list.add(
                            StrengthModel(
                                binding.tvValue.text.toString().trim(),
                                binding.tvStrength.text.toString().trim()
                            )
                        )
                        locationAdapter?.notifyItemInserted(list.size - 1)
                        binding.recView.smoothScrollToPosition(list.size - 1)
                    }
                } else {
                    JavaUtils.showToast(mContext, mContext.getString(R.string.please_start_test_first))
                }
            } catch (e: java.lang.Exception) {
            }
        }
        binding.ivTips.setOnClickListener {
            JavaUtils.sendAnalytics(mContext, "Main_signal_strength_tips_click")
            // The tips dialog's shown state is passed to the open-ad hooks, as with the help
            // dialog.
            dialogUtils.showTipsDialog(mContext) { isShowed ->
                if (isShowed) openAdShowed() else openAdDismissed()
            }
        }
    }

    /*Helper Functions*/
    private fun onEndSignalTest() {
        // Hides the speed header with a fade-out; onStartSignalTest below is the counterpart that
        // shows it with a fade-in.
        val binding = binding
        binding.relSpeedHead.startAnimation(animFadeOut)
        binding.relSpeedHead.visibility = View.GONE
    }

    private fun onStartSignalTest() {
        val binding = binding
        binding.relSpeedHead.startAnimation(animFadeIn)
        binding.relSpeedHead.visibility = View.VISIBLE
    }

    private fun getStartStrengthHandler(
        timeMillis: Long,
        onDelayRunnable: (Boolean) -> Unit
    ) {
        // The RSSI polling starts with the delay (runSignalStrengthDelay posts the runnable
        // first); the delay runs on the IO dispatcher and the callback on Main, as it touches views.
        CoroutineScope(Dispatchers.IO).launch {
            runSignalStrengthDelay(timeMillis, onDelayRunnable)
        }
    }

    /**
     * Static versions of the dialog callbacks that take the fragment, and in one case its binding,
     * as explicit arguments.
     */
    companion object {
        /** The tips dialog's result (SignalStrengthCallback 0): the open ad state follows it. */
        fun onTipsDialogResult(fragment: SignalStrengthFragment, isShowed: Boolean) {
            if (isShowed) fragment.openAdShowed() else fragment.openAdDismissed()
        }

        /** The help dialog's result (SignalStrengthCallback 1): when it was not shown, the gauge and ad start. */
        fun onHelpDialogResult(fragment: SignalStrengthFragment, isShowed: Boolean) {
            if (!isShowed) {
                fragment.binding.mygaugeview.startAnimationAfterPrepare()
                fragment.requestNativeAd()
            }
        }

        /** The same result as DispatchingCallback 2 passes it, with the screen's binding first. */
        fun onAdStateChanged(binding: GaugeScreenBinding, fragment: SignalStrengthFragment, isShowed: Boolean) {
            // Uses the binding passed in rather than fragment.binding, otherwise acting like
            // onHelpDialogResult.
            if (!isShowed) {
                binding.mygaugeview.startAnimationAfterPrepare()
                fragment.requestNativeAd()
            }
        }
    }
}
