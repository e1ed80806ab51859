package ads

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's open-ad manager (Hilt: AppOpenManager_Factory builds it from MyPref; AppClass and the
 * base screens hold it): the app side of AdsManager's resume-ad list.
 */
@Singleton
class OpenManager @Inject constructor(val myPref: MyPref) {
    /**
     * True only when resume ads are enabled for this activity and no ad is showing at the moment.
     */
    fun canShowOpenAd(activity: Activity): Boolean =
        AdsManager.isResumeAdEnabled(activity) && !AdsManager.isShowingAd()
}
