package com.dortalor.android.sdk.core.fcm

import com.google.firebase.messaging.RemoteMessage

/**
 * The base the app's messaging service extends (through its Hilt base): the SDK's push handling, plus
 * the messages Firebase hands back (onMessageReceived) and new tokens.
 */
abstract class BaseIkFirebaseMessagingService : IkmCoreFMService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token is passed to analytics after the base handling.
        com.dortalor.sdk.ik_sdk.analytics.AnalyticsSender.updateFcmToken(token)
    }
}
