/*
 * Asks Play for review info and, once it arrives, launches the in-app review flow over the
 * injected Activity, then calls onComplete when that flow finishes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

class MyReviewManager@Inject constructor(val activity: Activity) {


   fun startInAppReviewFlow(onComplete:()->Unit) {
        val context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)

        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)

                flow.addOnCompleteListener {
                    // Do something after review timeline done
                    onComplete()
                }.addOnFailureListener {
                    // review failures are ignored
                }
            }
        }
    }
}
