/*
 * Shows a result screen that lists the signal readings held in SharedListHolder.items and lets the
 * user share, export, go back or restart. Share and export both open ShareSignalResultActivity
 * through one result launcher, and only the forExport extra differs between them. Back and restart
 * both go through onBack, which clears the shared list, returns RESULT_OK with a flag the caller
 * can read, and finishes. A native ad is requested in onCreate and reloaded on every later resume.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivitySignalStrengthDetailBinding
import adapters.SignalListAdapter
import app.hilt.fragments.SharedListHolder

@AndroidEntryPoint
class SignalStrengthDetailActivity : SignalStrengthDetailActivityBase() {
  private lateinit var binding: ActivitySignalStrengthDetailBinding
  private var locationAdapter: SignalListAdapter? = null
  /**
   * Lets the first onResume skip the reload, because onCreate has already requested the ad just
   * before it.
   */
  private var isUSerFirstTime = true
  private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

  /**
   * The system back action is handled like the back button, so the caller gets the goBack flag and
   * not isFromRestart.
   */
  override fun handleBackPress() {
    onBack(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    JavaUtils.setStatusBarColor(this)
    binding = ActivitySignalStrengthDetailBinding.inflate(layoutInflater)
    JavaUtils.sendAnalytics(activity, "SignalStrengthResult_launch")
    setContentView(binding.root)
    KtConstants.showRateUsNewFlow.value = true
    // Closes this screen too when the share screen asks to go back
    activityResultLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == RESULT_OK) {
        val data: Intent? = result.data
        if (data != null && data.getBooleanExtra("goBack", false)) {
          onBack(false)
        }
      }
    }

    requestNativeAd()
    binding.background.setBackgroundColor(JavaConstants.themeBgColor)
    setUpAdapter()
    binding.tvShare.setOnClickListener { startShare(it) }
    binding.ivExport.setOnClickListener { startExport(it) }
    binding.back.setOnClickListener { backFromClick(it) }
    binding.btnReStart.setOnClickListener { restartFromClick(it) }
  }

  override fun onResume() {
    super.onResume()
    // Example: opening the screen loads the ad once, and returning from the share screen reloads
    // it.
    if (isUSerFirstTime) {
      isUSerFirstTime = false
    } else {
      reloadNativeAd()
    }
  }

  override fun requestNativeAd() {
    val adsView = binding.adsView
    loadDortalorNativeAdCustom("signal_result_bottom", "signal_result_bottom",
      adsView)
  }

  override fun openAdDisplayed() {
  }

  override fun openAdHide() {
  }

  override fun requestBannerAd() {
    // Do nothing
  }

  fun backFromClick(view: View) {
    JavaUtils.sendAnalytics(
      activity, "SignalStrengthResult_back_clk")
    onBack(false)
  }

  fun restartFromClick(view: View) {
    JavaUtils.sendAnalytics(activity,
      "SignalStrengthResult_Restart_clk")
    onBack(true)
  }

  fun startShare(view: View) {
    // Preloads the ad for the share screen's placement before that screen starts.
    DortalorConstants.preLoadDortalorNativeAd(
      activity,
      myPref,
      "share_bottom"
    )

    // If the launcher is null, the safe call skips the launch and nothing opens.
    activityResultLauncher?.launch(
      Intent(
        activity,
        ShareSignalResultActivity::class.java
      ).putExtra("forExport", false)
    )
  }

  fun startExport(view: View) {
    DortalorConstants.preLoadDortalorNativeAd(
      activity,
      myPref,
      "export_bottom"
    )
    activityResultLauncher?.launch(
      Intent(
        activity,
        ShareSignalResultActivity::class.java
      ).putExtra("forExport", true)
    )
  }

  private fun onBack(isFormRestart: Boolean) {
    // Clears the shared list before finishing, so a later screen that reads it starts empty.
    SharedListHolder.items.clear()
    // Both paths send RESULT_OK, so the caller must check the extra to tell a restart from a back.
    if (isFormRestart) {
      val intent = Intent()
      intent.putExtra("isFromRestart", true)
      setResult(RESULT_OK, intent)
    } else {
      val intent = Intent()
      intent.putExtra("goBack", true)
      setResult(RESULT_OK, intent)
    }
    finish()
  }

  private fun setUpAdapter() {
    // SharedListHolder.items must be filled before this screen starts; if it is empty, the list
    // shows no rows.
    val dataList = SharedListHolder.items
    locationAdapter = SignalListAdapter(activity, dataList)
    val mLayoutManager = LinearLayoutManager(activity)
    binding.recView.layoutManager = mLayoutManager
    binding.recView.adapter = locationAdapter
  }
}
