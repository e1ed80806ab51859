/*
 * Logs analytics events through a FirebaseAnalytics instance fetched lazily and kept in an
 * InstanceHolder. The instance comes from the application context on the first call; with a null
 * context nothing is stored or logged, and the next call tries again.
 */
package app.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import holders.InstanceHolder

class AnalyticsLogger() {
    val instanceHolder: InstanceHolder = InstanceHolder(16, false)

    fun logEvent(
        context: Context?,
        eventName: String,
        params: Bundle
    ) {
        if (this.instanceHolder.value as FirebaseAnalytics? == null) {
            val appContext: Context? = context?.getApplicationContext()
            val analytics = if (appContext != null)
                FirebaseAnalytics.getInstance(appContext)
            else
                null
            this.instanceHolder.value = analytics
        }
        (this.instanceHolder.value as FirebaseAnalytics?)?.logEvent(eventName, params)
    }

}
