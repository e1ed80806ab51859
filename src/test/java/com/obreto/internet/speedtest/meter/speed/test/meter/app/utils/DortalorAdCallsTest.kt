package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.ads.callbacks2.AdLoadFailListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.ArrayBlockingQueue
import kotlin.concurrent.thread

/**
 * The app's ad calls (DortalorInterController, AdsManager's open ad) through the SDK: config from the SDK's
 * database, the networks' loaders in show priority, and the SDK's no-ad answer back to the app's listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DortalorAdCallsTest {
    /**
     * Runs the main looper in 10 ms real steps for up to 10 s; if nothing arrives, poll() returns
     * null and the !! fails the test.
     */
    private fun <T> await(queue: ArrayBlockingQueue<T>): T {
        val until = System.currentTimeMillis() + 10000
        while (queue.isEmpty() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return queue.poll()!!
    }

    private fun adapter(network: String, showPriority: Int) =
        IKAdapterDto(adNetwork = network, showPriority = showPriority, adData = arrayListOf(IKAdUnitDto(adUnitId = "$network-unit")))

    @Test
    fun adCallsEndInTheSdksNoAdBranch() {
        val context = RuntimeEnvironment.getApplication()
        SdkInit.init(context) // as AdsManager.initConfig does at start
        val ads = DortalorInterController(MyPref(context))
        // createUnsafe skips the registry's main-thread check, so the test thread can move its
        // state.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED

        // Interstitial before a home tile: no inter config is stored, so the SDK answers NO_DATA_TO_LOAD_AD.
        val errors = ArrayBlockingQueue<IKAdError>(4)
        ads.loadDortalorInter(owner.lifecycle, "home_speed_test", AdLoadFailListener { errors.add(it) })
        assertEquals(IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code, await(errors).code)
        // Capacity 1: a second answer would make add() throw, so the show must answer once.
        val shown = ArrayBlockingQueue<Boolean>(1)
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        ads.showDortalorInterstitial(activity, "home_speed_test") { shown.add(it) }
        assertEquals(false, await(shown))

        // Reward: the screen's reward entry and the reward config (Ad Manager above AdMob) as plain test input.
        thread {
            // The inserts run on their own thread, and join() waits for them before any load, so
            // the config is stored when the reward calls read it.
            val dao = AdDataRepository.getDao()!!
            dao.insertConfigReward(IKSdkProdRewardDto(1, data = listOf(IKSdkProdRewardDetailDto("wifi_reward", true, "reward"),
                IKSdkProdRewardDetailDto("wifi_reward_inter", true, "reward_inter"))))
            dao.insertSDKRewardInter(IKSdkRewardInterDto(1).apply { adapters = arrayListOf(adapter("admob", 1)) })
            dao.insertSDKReward(IKSdkRewardDto(1).apply { loadMode = "seq"; adapters = arrayListOf(adapter("admob", 1), adapter("ad_manager", 2)) })
            dao.insertSDKOpen(IKSdkOpenDto(1).apply { adapters = arrayListOf(adapter("admob", 1)) })
        }.join()
        // Cleared so the filter below sees only the reward load's log lines.
        ShadowLog.clear()
        ads.loadDortalorRewardReward(owner.lifecycle, "wifi_reward", AdLoadFailListener { errors.add(it) })
        assertEquals(3, await(errors).code) // the networks' "no fill"
        val loads = ShadowLog.getLogs().filter { it.msg.contains("loadCoreAd start at=") }.map { it.tag }
        // Ad Manager has showPriority 2 and starts before AdMob at 1: with loadMode "seq" the
        // higher number loads first.
        assertEquals(listOf("ad_manager_reward_", "admob_reward_"), loads)

        // A rewarded-interstitial screen: RewardInterController's AdMob loader asks the network, the app hears its no fill.
        ads.loadDortalorRewardReward(owner.lifecycle, "wifi_reward_inter", AdLoadFailListener { errors.add(it) })
        assertEquals(3, await(errors).code)
        assertTrue(ShadowLog.getLogs().any { it.tag == "admob_rewarded_inter_" && it.msg.contains("loadCoreAd start at=") })

        // The reward show: no network holds a loaded ad, so the SDK's show flow picks none and the app hears one failure.
        val rewarded = ArrayBlockingQueue<Boolean>(2)
        ads.showDortalorReward(activity, "wifi_reward") { shown, _ -> rewarded.add(shown) }
        assertEquals(false, await(rewarded))
        assertTrue(ShadowLog.getLogs().any { it.tag == "IKRewardC" && it.msg.contains("wifi_reward, process show adNetwork=null") })
        // A second failure callback would still fit in the queue (capacity 2); after 300 ms and
        // another idle it must be empty.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rewarded.isEmpty())

        // The open ad (HomeActivity's loadAppOpenAd): the open config's AdMob unit through AdMob's open loader.
        AdsManager.instance.loadAppOpenAd { errors.add(it) }
        // The open ad's no-ad code, not the networks' no fill (3) the rewards got.
        assertEquals(IKSdkErrorCode.NO_AD_FROM_SERVER.code, await(errors).code)
        assertTrue(ShadowLog.getLogs().any { it.tag == "admob_open_admob" && it.msg.contains("loadCoreAd start at=") })
    }
}
