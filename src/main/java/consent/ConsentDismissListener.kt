/*
 * Handles dismissal of the consent form. It checks whether ads may now be requested, then logs a
 * result code and a cmp_track event. It reports true or false to the pending callback in
 * formState. It starts the mobile ads SDK only on success.
 */
package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.dortalor.sdk.ik_sdk.analytics.AdTracker
import app.sdk.dispatch.SdkQueryCall
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import kotlin.jvm.internal.Ref

class ConsentDismissListener(
    @JvmField val consentInformation: ConsentInformation,
    @JvmField val formState: Ref.ObjectRef<Function1<Any?, Any?>>
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (consentInformation.canRequestAds()) {
            AdsManager.adLoader.showLogSdk("requestCMPForm", SdkQueryCall(10))
            AdTracker.logEvent("cmp_track", tuples.KeyValuePair("action", "confirmed"))
            formState.element?.invoke(true)
            // The callback is cleared after it runs, so a stored callback is invoked at most once
            // even if dismissal is reported again.
            formState.element = null
            AdsManager.adLoader.initializeMobileAdsSdk()
        } else {
            AdsManager.adLoader.showLogSdk("requestCMPForm", SdkQueryCall(11))
            AdTracker.logEvent("cmp_track", tuples.KeyValuePair("action", "confirm_fail"))
            formState.element?.invoke(false)
            formState.element = null
        }
    }
}
