/*
 * Shows one saved speed test record. An item id read from the intent extras goes to the view
 * model, and the returned row fills the text fields. When the row's download value parses as a
 * float, a meter fragment chosen by the stored style is swapped in and a gauge coroutine is
 * started for it. Share and export both open ShareSpeedResultActivity through the one launcher
 * registered in onCreate, and a "goBack" result from it closes this screen too. Click handlers
 * live in the companion object and take the activity as an explicit argument.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle1Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle2Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle3Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.meter_styles.MeterStyle4Fragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.SpeedTestRecordBinding
import kotlinx.coroutines.launch
import listeners.SpeedTestListener
import java.text.DecimalFormat

@AndroidEntryPoint
class HistoryDetailActivity : Hilt_HistoryDetailActivity() {
    /**
     * Lateinit, so it must be assigned in onCreate before changeTheme or any listener reads it.
     */
    lateinit var binding: SpeedTestRecordBinding
    /**
     * Set only by replaceFragment. It stays null until a record with a parseable download value
     * loads, and then no gauge coroutine starts.
     */
    private var speedTestListener: SpeedTestListener? = null
    /**
     * Registered in onCreate, before the activity starts, as registerForActivityResult requires.
     * Share and export launch nothing while it is null.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * True only when the extras carry isFromResult. It controls whether the restart button shows
     * and what onBack reports, and it is forwarded to the share screen.
     */
    private var isFromSpeedTest: Boolean = false

    /**
     * Holds the last loaded record for deleteClick. While it is null, the delete button opens no
     * dialog.
     */
    private var speedTestTable: SpeedTestTable? = null
    private val dec = DecimalFormat("#.##")

    /**
     * A system back is always reported as a plain back, never as a restart.
     */
    override fun handleBackPress(): Unit = onBack(false)

    override fun requestNativeAd() {
    }

    override fun requestBannerAd() {
    }

    /**
     * Paints the root with the theme background and all five metric cards with the darker shade,
     * then sets the status bar color.
     */
    private fun changeTheme() {
        val binding = binding
        binding.contentRoot.setBackgroundColor(JavaConstants.themeBgColor)
        val themeBgColor = JavaConstants.themeBgColorDarker
        binding.downloadsCard.setCardBackgroundColor(themeBgColor)
        binding.uploadsCard.setCardBackgroundColor(themeBgColor)
        binding.pingCard.setCardBackgroundColor(themeBgColor)
        binding.jitterCard.setCardBackgroundColor(themeBgColor)
        binding.lossCard.setCardBackgroundColor(themeBgColor)
        JavaUtils.setStatusBarColor(this)
    }

    override fun openAdDisplayed() {
    }

    override fun openAdHide() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater: LayoutInflater = layoutInflater
        val binding_ = SpeedTestRecordBinding.inflate(inflater)
        
        setContentView(binding_.root)
        binding = binding_

        // Register activity result launcher
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleResult(this, result) }

        changeTheme()

        // Handle intent extras
        intent.extras?.let { extras ->
            val itemId: Long = if (extras.getBoolean("isFromResult", false)) {
                // Coming from a finished test marks this screen as post-test and raises the
                // rate-us flag.
                isFromSpeedTest = true
                KtConstants.showRateUsNewFlow.value = true
                // The finished-test path stores the id as a Long, so it is read as one. A missing
                // key yields 0.
                extras.getLong("itemId")
            } else {
                binding.headText.text = ""
                // History entries store the id as an Int, which is widened here, so Int 7 becomes
                // 7L.
                extras.getInt("itemId").toLong()
            }

            if (isFromSpeedTest) binding.btnStart.visibility = View.VISIBLE else binding.btnStart.visibility = View.GONE
            binding.btnStart.setOnClickListener { restartClick(this, it) }

            // The callback may get a null table. onItemLoaded then does nothing, so share and
            // export stay unbound. If the intent has no extras at all, nothing is loaded.
            speedTestViewModel.getItemById(itemId) { table ->
                onItemLoaded(this@HistoryDetailActivity, binding, itemId, table)
            }
        }

        binding.backButton.setOnClickListener { backPress(this, it) }
        binding.deleteButton.setOnClickListener { deleteClick(this, it) }
    }

    /**
     * A null record leaves the views and the stored record untouched. Ping "0" is shown as "--",
     * and loss has its percent sign stripped, so "1.5%" becomes "1.5". Upload and download share
     * the same unit_type.
     */
    private fun invalidateView(speedTestTable: SpeedTestTable?) {
        val binding = binding

        if (speedTestTable != null) {
            this@HistoryDetailActivity.speedTestTable = speedTestTable

            binding.pingText.text = if (speedTestTable.ping.equals("0")) "--" else speedTestTable.ping
            binding.downloadText.text = speedTestTable.download
            binding.uploadText.text = speedTestTable.upload
            binding.uploadUnit.text = speedTestTable.unit_type
            binding.downloadUnit.text = speedTestTable.unit_type
            binding.jitterText.text = speedTestTable.jitter
            binding.lossText.text = speedTestTable.loss.replace("%", "")

        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Throws ClassCastException if the fragment does not implement SpeedTestListener. In
        // onItemLoaded that exception is caught and only printed.
        val createdFragment = fragment as SpeedTestListener
        speedTestListener = createdFragment

        // commit schedules the transaction, so the fragment is attached after this call returns,
        // not during it.
        supportFragmentManager.commit {
            replace(R.id.container, fragment)
        }
    }

    
    private fun getMeterStyleFragment(): Fragment {
        // Styles 1 to 3 map to their own fragments. Any other value, such as 0 or 5, falls back to
        // style 4.
        return when (myPref.meterStyle) {
            1 -> MeterStyle1Fragment()
            2 -> MeterStyle2Fragment()
            3 -> MeterStyle3Fragment()
            else -> MeterStyle4Fragment()
        }
    }

    private fun loadAds() {
    }

    /**
     * fromStart sends "isFromStart" so the caller can rerun the test. A post-test screen sends
     * "goBack" instead, and a history visit sets no result. The activity finishes in every case.
     */
    fun onBack(fromStart: Boolean) {
        if (fromStart) {
            val intent = Intent().putExtra("isFromStart", true)
            setResult(RESULT_OK, intent)

        } else if (this.isFromSpeedTest) {
            val i = Intent()
            i.putExtra("goBack", true)
            setResult(RESULT_OK, i)
        }

        finish()
    }

    companion object {
        // Handles the result of the launched share/export screen
        fun handleResult(activity: HistoryDetailActivity, result: ActivityResult) {
            // Only an OK result carrying goBack true closes this screen. Cancelled results and
            // missing data are ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if(data != null) {
                    if (data.getBooleanExtra("goBack", false)) {
                        activity.onBack(false)
                    }
                }
            }
        }

        // Handles the loaded history item
        fun onItemLoaded(
            activity: HistoryDetailActivity,
            binding: SpeedTestRecordBinding,
            itemId: Long,
            table: SpeedTestTable?
        ) {
            // Check if data exists
            if (table != null) {
                // The try covers the view update and the fragment cast. On failure the stack trace
                // is printed, and share and export are still bound below.
                try {
                    // updating Ui
                    activity.invalidateView(table)

                    // updating chart
                    table.download_float.toFloatOrNull()?.let { value ->
                            // replacing fragment
                            activity.replaceFragment(activity.getMeterStyleFragment())

                            // updating chart new coroutine
                            activity.speedTestListener?.let { listener ->
                                activity.lifecycleScope.launch {
                                    // Launched in lifecycleScope, so the coroutine is cancelled
                                    // when the activity is destroyed.
                                    GaugeUpdateCoroutine(activity, listener, value, table).run()
                                }
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The buttons get listeners only once a record exists, so taps before loading do
            // nothing.
            if (table != null) {
                binding.shareButton.setOnClickListener {
                    shareClick(activity, itemId, it)
                }
                binding.exportButton.setOnClickListener {
                    exportClick(activity, itemId, it)
                }
            }
        }

        fun shareClick(activity: HistoryDetailActivity, itemId: Long, view: View) {
            // Share and export build the same intent, and export adds only forExport. Their
            // results return through handleResult.
            DortalorConstants.preLoadDortalorNativeAd(activity.activity, activity.myPref, "share_bottom")
            val launcher = activity.activityResultLauncher
            if (launcher != null) {
                val intent =
                    Intent(activity.activity, ShareSpeedResultActivity::class.java).putExtra("itemId", itemId).putExtra("isFromSpeedTest", activity.isFromSpeedTest)

                launcher.launch(intent)
            }
        }

        fun exportClick(activity: HistoryDetailActivity, itemId: Long, view: View) {
            DortalorConstants.preLoadDortalorNativeAd(activity.activity, activity.myPref, "export_bottom")
            val launcher = activity.activityResultLauncher
            if (launcher != null) {
                val intent =
                    Intent(activity.activity, ShareSpeedResultActivity::class.java).putExtra("itemId", itemId).putExtra("isFromSpeedTest", activity.isFromSpeedTest).putExtra("forExport", true)
                launcher.launch(intent)
            }
        }

        fun backPress(activity: HistoryDetailActivity, view: View) {
            // calling back press
            activity.onBack(false)
        }

        fun deleteClick(activity: HistoryDetailActivity, view: View) {
            JavaUtils.sendAnalytics(activity.activity, "Main_speed_test_delete_click")

            // The delete dialog appears only after a record has loaded.
            activity.speedTestTable?.let { inst ->
                activity.dialogUtils.deleteDialog(activity.activity, activity.getString(R.string.delete_file), activity.lifecycle, DeleteHistoryDialogListener(activity, inst))
            }
        }

        fun restartClick(activity: HistoryDetailActivity, view: View) {
            // Logs the analytics event first. onBack(true) then runs inside the clickWithAnim
            // callback, and it finishes this screen with isFromStart set.
            JavaUtils.sendAnalytics(activity.activity, "Main_speed_test_again_click")

            // finishing this activity
            activity.clickWithAnim(view) { activity.onBack(true) }
        }
    }
}
