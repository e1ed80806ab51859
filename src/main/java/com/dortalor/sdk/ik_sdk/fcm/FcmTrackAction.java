/*
 * A suspend lambda that logs an FCM tracking event through AdTracker, using the notification data
 * map given at construction. It sends the event ik_feature_fcm_track with action track, status
 * normal and the map's notify_send_id. It completes with Unit because any exception raised while
 * logging is caught.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import com.dortalor.sdk.ik_sdk.analytics.AdTracker;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FcmTrackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Map data;

    public FcmTrackAction(Map map, Continuation continuation) {
        super(2, continuation);
        this.data = map;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FcmTrackAction trackAction = new FcmTrackAction(data, continuation);
        trackAction.scope = scope;
        return trackAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FcmTrackAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Map map = this.data;
        try {
            String sendId;
            // A null map and a missing notify_send_id both fall back to an empty string, so a map
            // without that key logs notify_send_id as "". A present value is cast to String.
            if (map == null || (sendId = (String) map.get("notify_send_id")) == null) {
                sendId = "";
            }
            AdTracker.logEvent("ik_feature_fcm_track", new Pair("action", "track"), new Pair("status", "normal"), new Pair("notify_send_id", sendId));
        } catch (Throwable throwable) {
            // A failure while logging is caught here so the coroutine still completes normally.
            kotlin.ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
