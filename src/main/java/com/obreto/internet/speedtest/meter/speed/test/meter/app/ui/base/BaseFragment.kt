/*
 * Gives fragment screens shared injected helpers, a main-thread Handler made on first use, the
 * host activity and a fragment-scoped SpeedTestViewModel. mContext is only valid after onCreate.
 * clickWithAnim plays the shared click animation before telling the target. insertForSpeedTest
 * turns one test result into a SpeedTestTable row for the view model. On destroy, the interstitial
 * controller is told to drop its ad.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.coroutine.BottomSheets
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InputController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import listener.ClickAnimTarget

@AndroidEntryPoint
abstract class BaseFragment : FragmentBase() {
    @Inject
    @Named("ClickAnim")
    lateinit var clickAnim: Animation

    @Inject
    lateinit var dortalorInterController: DortalorInterController

    @Inject
    lateinit var myPref: MyPref

    @Inject
    lateinit var internetController: InternetController

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var bottomSheets: BottomSheets

    @Inject
    lateinit var inputController: InputController

    private var baseHandlerInstance: Handler? = null
    /**
     * Built on first read and reused afterwards; bound to the main looper, so posted work runs on
     * the UI thread.
     */
    val baseHandler: Handler
        get() {
            if (baseHandlerInstance == null) {
                baseHandlerInstance = Handler(android.os.Looper.getMainLooper())
            }
            return baseHandlerInstance!!
        }

    /**
     * Holds requireActivity() from onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: FragmentActivity

    val speedTestViewModel: SpeedTestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
    }

    fun clickWithAnim(view: View, animListener: ClickAnimTarget) {
        // The listener is notified once the click animation has played
        clickAnim.setAnimationListener(ClickAnimationListener(animListener, 2))
        view.startAnimation(clickAnim)
    }


    override fun onDestroy() {
        super.onDestroy()
        // After the fragment's own teardown, the controller's interstitial ad is destroyed.
        dortalorInterController.destroyInterAd()
    }

    open fun processOnInternetConnect() {

    }

    /**
     * Copies each argument into a new row: signal goes to singnal and ip_address to ipAddress, and
     * the rest go to fields of matching names.
     */
    open fun insertForSpeedTest(
        network: String, date: String, download: String, upload: String,
        download_float: String, upload_float: String, ping: String,
        downloadData: String, uploadData: String, type: String,
        signal: String, ip_address: String, maxSpeed: Int,
        unit_type: String, lat: String, lng: String, city: String, signal_type: Int,
        jitter: String, loss: String, callback: (Long) -> Unit
    ) {

        val speedTestTable = SpeedTestTable()
        speedTestTable.network = network
        speedTestTable.date = date
        speedTestTable.download = download
        speedTestTable.upload = upload
        speedTestTable.download_float = download_float
        speedTestTable.upload_float = upload_float
        speedTestTable.ping = ping
        speedTestTable.downloadData = downloadData
        speedTestTable.uploadData = uploadData
        speedTestTable.type = type
        speedTestTable.singnal = signal
        speedTestTable.ipAddress = ip_address
        speedTestTable.maxSpeed = maxSpeed
        speedTestTable.unit_type = unit_type
        speedTestTable.lat = lat
        speedTestTable.lng = lng
        speedTestTable.city = city
        speedTestTable.signal_type = signal_type
        speedTestTable.jitter = jitter
        speedTestTable.loss = loss
        // Hands the row to the view model, whose Long result is passed unchanged to callback.
        speedTestViewModel.insertForSpeedTest(speedTestTable) { callback(it) }
    }


}
