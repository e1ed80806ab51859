/*
 * A Firebase messaging service that leaves intent and message handling to
 * BaseMyFirebaseMessagingService and only supplies SpActivity as the splash activity class. Both
 * handling overrides just call the base.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service

import android.content.Intent

import com.google.firebase.messaging.RemoteMessage
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyFirebaseMessagingService : BaseMyFirebaseMessagingService() {
    override fun handleIntentSdk(intent: Intent) {
        super.handleIntentSdk(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }


    override fun splashActivityClass(): Class<*> {
        return SpActivity::class.java
    }
}
