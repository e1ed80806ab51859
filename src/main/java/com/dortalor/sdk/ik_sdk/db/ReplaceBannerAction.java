/*
 * A suspend lambda that replaces the stored SDK banner config. It first records the banner
 * together with the current time in TimedCache.timedSlotI, then deletes every banner row and
 * inserts the given DTO through the DAO from AdDataRepository.getDao(). Each step has its own try
 * block, so a failure in one does not stop the next. Only the insert's outcome is returned,
 * wrapped in a NullCheck: Unit, null with no DAO, or a failure value.
 */
package com.dortalor.sdk.ik_sdk.db;

import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReplaceBannerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final IKSdkBannerDto banner;

    public ReplaceBannerAction(IKSdkBannerDto iKSdkBannerDto, Continuation continuation) {
        super(2, continuation);
        this.banner = iKSdkBannerDto;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ReplaceBannerAction bannerAction = new ReplaceBannerAction(banner, continuation);
        // Stores the scope passed to create on the new instance.
        bannerAction.scope = scope;
        return bannerAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReplaceBannerAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object bannerDto;
        kotlin.ResultKt.throwOnFailure(result);
        final IKSdkBannerDto iKSdkBannerDto = banner;
        try {
            long timestamp = System.currentTimeMillis();
            // The cache is updated before the database is touched, so it holds the new banner even
            // if the delete or insert fails later.
            TimedCache.timedSlotI = new Pair(new Long(timestamp), iKSdkBannerDto);
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
        try {
            IKSdkDbDAO iKSdkDbDAO = AdDataRepository.getDao();
            if (iKSdkDbDAO != null) {
                // Clearing the table first means it ends up holding only what the following insert
                // writes.
                iKSdkDbDAO.deleteAllSDKBanner();
            }
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
        IKSdkBannerDto iKSdkBannerDto2 = banner;
        try {
            IKSdkDbDAO iKSdkDbDAO2 = AdDataRepository.getDao();
            if (iKSdkDbDAO2 != null) {
                iKSdkDbDAO2.insertSDKBanner(iKSdkBannerDto2);
                bannerDto = Unit.INSTANCE;
            } else {
                bannerDto = null;
            }
        } catch (Throwable throwable) {
            // Only an insert failure reaches the returned value; failures of the earlier steps are
            // caught and dropped.
            bannerDto = kotlin.ResultKt.createFailure(throwable);
        }
        return new NullCheck(bannerDto);
    }
}
