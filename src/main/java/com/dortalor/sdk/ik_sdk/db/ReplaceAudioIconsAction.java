/*
 * A suspend lambda that replaces the stored SDK audio icon. It deletes every audio icon row, then
 * inserts the icon given at construction, each time through the DAO from
 * AdDataRepository.getDao(). The two steps sit in separate try blocks, so a failed delete still
 * lets the insert run. Only the insert decides the outcome: Unit if it ran, null with no DAO, or a
 * failure value, wrapped in a NullCheck.
 */
package com.dortalor.sdk.ik_sdk.db;

import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReplaceAudioIconsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope argument it receives.
     */
    public Object scope;
    public final IKSdkAudioIconDto audioIcon;

    public ReplaceAudioIconsAction(IKSdkAudioIconDto iKSdkAudioIconDto, Continuation continuation) {
        super(2, continuation);
        this.audioIcon = iKSdkAudioIconDto;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The DTO is carried into the new instance so the body inserts the same icon.
        ReplaceAudioIconsAction audioIconsAction = new ReplaceAudioIconsAction(this.audioIcon, continuation);
        audioIconsAction.scope = scope;
        return audioIconsAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReplaceAudioIconsAction audioIconsAction = (ReplaceAudioIconsAction) create((CoroutineScope) scope, (Continuation) continuation);
        return audioIconsAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object dataEntity;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            long timestamp = System.currentTimeMillis();
            new Long(timestamp);
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
        // The delete has to come before the insert; in the other order the new row would be
        // removed again.
        try {
            IKSdkDbDAO iKSdkDbDAO = AdDataRepository.getDao();
            if (iKSdkDbDAO != null) {
                iKSdkDbDAO.deleteAllSDKAudioIcon();
            }
        } catch (Throwable throwable) {
            // A delete failure is caught here and does not stop the insert below.
            kotlin.ResultKt.createFailure(throwable);
        }
        IKSdkAudioIconDto iKSdkAudioIconDto = this.audioIcon;
        try {
            IKSdkDbDAO iKSdkDbDAO2 = AdDataRepository.getDao();
            if (iKSdkDbDAO2 != null) {
                iKSdkDbDAO2.insertSDKAudioIcon(iKSdkAudioIconDto);
                dataEntity = Unit.INSTANCE;
            } else {
                dataEntity = null;
            }
        } catch (Throwable throwable) {
            dataEntity = kotlin.ResultKt.createFailure(throwable);
        }
        // A failure from the insert is returned inside the NullCheck rather than thrown.
        return new NullCheck(dataEntity);
    }
}
