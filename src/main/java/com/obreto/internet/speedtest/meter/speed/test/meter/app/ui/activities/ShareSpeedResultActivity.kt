/*
 * Shows one saved speed test record and lets the user either share a PNG snapshot of its result
 * card or export it as a two-line, semicolon-separated CSV. onCreate reads the itemId,
 * isFromSpeedTest and forExport extras, sets labels and theme colors, requests a native ad, then
 * asks speedTestViewModel for the record; when it arrives, bindSpeedTestTable fills the views and
 * wires the Share and Home buttons. Both share paths hand shareFileLauncher to KtUtils, and that
 * launcher's callback closes the screen through onBack(true). onBack sets a RESULT_OK intent
 * carrying goBack only when the screen was opened from a speed test.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import dagger.hilt.android.AndroidEntryPoint
import formatting.DateFormatter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityShareBinding
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class ShareSpeedResultActivity : ShareSpeedResultActivityBase() {

    lateinit var binding: ActivityShareBinding
    /**
     * Registered in onCreate, before the activity starts, as the Activity Result API requires; its
     * callback ignores the result code and always finishes through onBack(true).
     */
    private lateinit var shareFileLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by invalidateView whenever it receives a non-null record.
     */
    private var speedTestTable: SpeedTestTable? = null
    /**
     * Defaults to false when the extra is absent; it decides whether Home is visible and whether
     * finishing returns a result.
     */
    private var isFromSpeedTest: Boolean = false
    /**
     * Chooses CSV export over image sharing, and also picks the header texts and the ad placement.
     */
    private var forExport: Boolean = false

    // The native ad is only reloaded when the screen is resumed again
    private var isUSerFirstTime = true

    /**
     * Uses onBack's default of false, so the back arrow never returns the goBack result.
     */
    val onBackButtonClick = View.OnClickListener {
        onBack()
    }

    /**
     * Passes true, so a caller that opened this screen from a speed test receives goBack set to
     * true.
     */
    val onHomeClick: View.OnClickListener = View.OnClickListener {
        onBack(true)
    }

    /**
     * Recolors the page background, then the five stat cards with the darker theme shade, then the
     * status bar.
     */
    private fun changeTheme() {
        binding.apply {
            clHost.setBackgroundColor(JavaConstants.themeBgColor)
            val cardBgColor = JavaConstants.themeBgColorDarker
            llPing.setCardBackgroundColor(cardBgColor)
            llDownloads.setCardBackgroundColor(cardBgColor)
            llUploads.setCardBackgroundColor(cardBgColor)
            llJitter.setCardBackgroundColor(cardBgColor)
            llLoss.setCardBackgroundColor(cardBgColor)
        }
        JavaUtils.setStatusBarColor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        shareFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onBack(true)
        }
        changeTheme()
        // Without extras nothing is loaded, no ad is requested and only the back arrow is wired; a
        // missing itemId reads as 0.
        intent.extras?.let {
            val itemId = it.getLong("itemId")

            isFromSpeedTest = it.getBoolean("isFromSpeedTest", false)
            forExport = it.getBoolean("forExport", false)
            if (forExport) {
                binding.apply {
                    tvHead.text = getString(R.string.export_csv)
                    tvShare.text = getString(R.string.export_csv)
                }
            } else {
                binding.tvShare.text = getString(R.string.share)
            }
            if (!isFromSpeedTest) {
                binding.ivHome.makeGone()
            }
            // Runs after forExport is read, because requestNativeAd picks its placement from that
            // flag.
            requestNativeAd()
            // A null record leaves the values empty and Share and Home without listeners.
            speedTestViewModel.getItemById(itemId) { table ->
                table?.let { bindSpeedTestTable(this, binding, it) }
            }
        }
        binding.back.setOnClickListener(onBackButtonClick)
    }

    private fun invalidateView(speedTestTable: SpeedTestTable?) {
        binding.apply {
            if (speedTestTable != null) {
                this@ShareSpeedResultActivity.speedTestTable = speedTestTable
                // A ping stored as "0" is displayed as "--".
                tvPing.text = if (speedTestTable.ping == "0") "--"
                else speedTestTable.ping
                tvDownload.text = speedTestTable.download
                tvUpload.text = speedTestTable.upload
                // Upload and download share the single stored unit.
                tvUploadUnit.text = speedTestTable.unit_type
                tvDownloadUnit.text = speedTestTable.unit_type
                tvJitter.text = speedTestTable.jitter
                // The percent sign is stripped, so "1.5%" shows as "1.5".
                val loss = speedTestTable.loss.replace("%", "")
                tvLoss.text = loss
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad requested in onCreate covers the first resume; each later resume calls
        // reloadNativeAd.
        if (isUSerFirstTime) {
            isUSerFirstTime = false
        } else {
            reloadNativeAd()
        }

    }

    private fun onShareClick(speedTestTable: SpeedTestTable) {
        if (forExport) {
            // Holds exactly two rows, the header and one record, in the same column order; every
            // field, including the last one, is followed by ";".
            val dataToExport: ArrayList<String> = ArrayList()
            val csvString = StringBuilder().apply {
                append("Network")
                append(";")
                append("Network Type")
                append(";")
                append("Date")
                append(";")
                append("Download")
                append(";")
                append("Upload")
                append(";")
                append("Ping")
                append(";")
                append("Ip Address")
                append(";")
                append("Unit Type")
                append(";")
                append("Location")
                append(";")
                append("Lat")
                append(";")
                append("Lon")
                append(";")
                append("Signal")
                append(";")
            }
            dataToExport.add(csvString.toString())
            // Empties the builder so the data row does not start with the header text.
            csvString.setLength(0)
            csvString.apply {
                // The stored date is split on spaces, and only its first three parts are rejoined
                // and formatted; any later parts are dropped.
                val date = speedTestTable.date.split(" ".toRegex()).toTypedArray()
                append(speedTestTable.network)
                append(";")
                append(speedTestTable.type)
                append(";")
                append(DateFormatter.formatDate(date[0] + " " + date[1] + " " + date[2]))
                append(";")
                append(speedTestTable.download)
                append(";")
                append(speedTestTable.upload)
                append(";")
                append(speedTestTable.ping)
                append(";")
                append(speedTestTable.ipAddress)
                append(";")
                append(speedTestTable.unit_type)
                append(";")
                append(speedTestTable.city)
                append(";")
                append(speedTestTable.lat)
                append(";")
                append(speedTestTable.lng)
                append(";")
                // The signal value is written with a trailing percent sign, e.g. 80 becomes "80%".
                append("${speedTestTable.signal_type}%")
                append(";")
            }
            dataToExport.add(csvString.toString())
            KtUtils.exportDataToCSV(
                activity, dataToExport, "Internet Speed Test Report", shareFileLauncher
            ) {}

        } else {
            // The capture is posted to run 100 ms later on the base handler instead of running
            // inside the click.
            getBaseHandler().postDelayed({ shareResultImage() }, 100)
        }
    }

    private fun shareResultImage() {
        // Stays null if the bitmap capture throws, in which case nothing is shared.
        var file: File? = null
        try {
            val bitmap = binding.cardValues.getBitmapFromViews()
            // Uses a fixed name in the app-specific external files directory, so each share
            // replaces the previous image.
            file = File("${getExternalFilesDir(null)}/share_image.png")
            if (file.exists()) {
                file.delete()
            }

            file.createNewFile()
            val fileOutputStream = FileOutputStream(file)
            // The quality value of 100 has no effect on lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (file != null) {
            KtUtils.shareCsvFile(activity, file, true, shareFileLauncher)
        }
    }

    /**
     * The placement key depends on forExport, so it must be read after that flag is set.
     */
    override fun requestNativeAd() {
        if (forExport){
            loadDortalorNativeAdCustom("share_bottom", "share_bottom", binding.adsView)
        }else{
            loadDortalorNativeAdCustom("export_bottom", "export_bottom", binding.adsView)
        }
    }

    /**
     * Draws the view onto a blank ARGB_8888 bitmap of its current size; the view needs a non-zero
     * width and height, because createBitmap rejects zero.
     */
    private fun View.getBitmapFromViews(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            this.width, this.height, Bitmap.Config.ARGB_8888
        )
        val bmp: Bitmap =
            ThumbnailUtils.extractThumbnail(
                bitmap, this@getBitmapFromViews.width, this@getBitmapFromViews.height
            )
        val canvas = Canvas(bmp)
        this.draw(canvas)

        return bmp
    }

    /**
     * Always finishes; the goBack result is set only when both isFromSpeedTest and showInterAd are
     * true.
     */
    private fun onBack(showInterAd: Boolean = false) {
        if (isFromSpeedTest && showInterAd) {
            val returnIntent = Intent()
            returnIntent.putExtra("goBack", true)
            setResult(Activity.RESULT_OK, returnIntent)
        }
        finish()
    }

    /**
     * System back behaves like the back arrow and returns no result.
     */
    override fun handleBackPress() {
        onBack()
    }

    /**
     * These base-class hooks are left empty on this screen.
     */
    override fun openAdDisplayed() {}

    override fun openAdHide() {}

    override fun requestBannerAd() {}

    companion object {
        /** Shows the loaded record and wires Share and Home (DispatchingCallback case 1 names it). */
        fun bindSpeedTestTable(activity: ShareSpeedResultActivity, binding: ActivityShareBinding, table: SpeedTestTable) {
            try {
                activity.invalidateView(table)
            } catch (e: Exception) {
                // a failed view update does not block the buttons
            }
            // Home is wired only after a record has loaded, and Share sends that same record to
            // onShareClick.
            binding.ivHome.setOnClickListener(activity.onHomeClick)
            binding.btnShare.setOnClickListener { _ -> activity.onShareClick(table) }
        }
    }
}
