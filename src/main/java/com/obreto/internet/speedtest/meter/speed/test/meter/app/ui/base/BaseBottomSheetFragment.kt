/*
 * Forms the base for the app's bottom sheet fragments, providing Hilt-injected helpers, a lazily
 * created main-thread handler and a shared click animation. Its view model is scoped to the
 * fragment, not to the host activity, so it is a separate instance from BaseActivity's.
 * insertForSpeedTest copies its arguments into a SpeedTestTable and passes it to that view model,
 * forwarding the view model's Long result to the caller's callback. mContext becomes usable only
 * once onCreate has run.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorInterController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import listener.ClickAnimTarget

@AndroidEntryPoint
abstract class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {


    /**
     * This viewModels comes from androidx.fragment, so the instance lives as long as this
     * fragment, not its activity.
     */
    val speedTestViewModel: SpeedTestViewModel by viewModels()

    lateinit var mContext: FragmentActivity

    private lateinit var baseHandler: Handler

    @Inject
    lateinit var myPref: MyPref

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    @Named("ClickAnim")
    lateinit var clickAnim: Animation

    @Inject
    lateinit var dortalorInterController: DortalorInterController

    @Inject
    lateinit var internetController: InternetController

    fun getBaseHandler(): Handler {
        // created on first use, bound to the main thread
        if (!::baseHandler.isInitialized) {
            baseHandler = Handler(Looper.getMainLooper())
        }
        return baseHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached, so mContext is valid only after
        // onCreate.
        mContext = requireActivity()
    }

    /**
     * No-op by default; subclasses override it to react when the connection returns.
     */
    open fun processOnInternetConnect() {

    }

    /**
     * Each argument maps to the table field of the same name, except signal, which goes to
     * singnal, and ip_address, which goes to ipAddress.
     */
    open fun insertForSpeedTest(
        network: String,
        date: String,
        download: String,
        upload: String,
        ping: String,
        downloadData: String,
        uploadData: String,
        type: String,
        signal: String,
        ip_address: String,
        maxSpeed: Int,
        unit_type: String,
        lat: String,
        lng: String,
        city: String,
        signal_type: Int,
        jitter: String,
        loss: String,
        callback: (Long) -> Unit
    ) {
        val speedTestTable = SpeedTestTable()
        speedTestTable.network = network
        speedTestTable.date = date
        speedTestTable.download = download
        speedTestTable.upload = upload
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
        // The callback is invoked with whatever Long the view model reports for this insert.
        speedTestViewModel.insertForSpeedTest(speedTestTable) { result -> callback(result) }
    }

    fun clickWithAnim(view: View, animListener: ClickAnimTarget) {
        // Shares the injected animation, so starting it on another view replaces this listener.
        clickAnim.setAnimationListener(ClickAnimationListener(animListener, 1))
        view.startAnimation(clickAnim)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial ad held by the controller when this sheet is destroyed.
        dortalorInterController.destroyInterAd()
    }
}
