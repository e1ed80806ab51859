/*
 * A suspend lambda that posts a notification: it builds the NotificationCompat.Builder given at
 * construction and hands the result to the NotificationManager. create copies both into each new
 * instance, and the body returns Unit.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyPostAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationManager notificationManager;
    public final NotificationCompat.Builder builder;

    public NotifyPostAction(NotificationManager notificationManager, NotificationCompat.Builder builder, Continuation continuation) {
        super(2, continuation);
        this.notificationManager = notificationManager;
        this.builder = builder;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NotifyPostAction(notificationManager, builder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyPostAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Because the id 899896 is fixed, each post replaces the earlier notification with that id
        // instead of adding a new one.
        notificationManager.notify(899896, builder.build());
        return Unit.INSTANCE;
    }
}
