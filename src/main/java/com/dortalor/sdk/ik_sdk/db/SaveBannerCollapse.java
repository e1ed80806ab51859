/*
 * Suspend lambda that stores a banner collapse config both in memory and in the database. It first
 * caches the DTO with the current time in SdkConfigCache, then clears the banner collapse rows and
 * inserts the DTO, so after a clean run the stored rows are just what this insert added. Each of
 * the three steps has its own try block, so a failure in one does not stop the next, and the
 * in-memory copy stays even if the database write fails.
 */
package com.dortalor.sdk.ik_sdk.db;

import core.NullCheck;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBannerCollapse extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Config to save; create hands it on to each new instance.
     */
    public final IKSdkBannerCollapseDto dto;
    public Object scope;

    public SaveBannerCollapse(IKSdkBannerCollapseDto iKSdkBannerCollapseDto, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkBannerCollapseDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBannerCollapse saveBannerCollapse = new SaveBannerCollapse(this.dto, continuation);
        saveBannerCollapse.scope = obj;
        return saveBannerCollapse;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveBannerCollapse) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IKSdkBannerCollapseDto iKSdkBannerCollapseDto = this.dto;
        try {
            // The time is read once, before caching, so the Pair records when this save began.
            long currentTimeMillis = System.currentTimeMillis();
            // keep the config in memory together with the time it was saved
            SdkConfigCache.cachedBannerCollapse = new Pair(Long.valueOf(currentTimeMillis), iKSdkBannerCollapseDto);
        } catch (Throwable th) {
            // The failure object is created and dropped, so a caching error is swallowed and the
            // database steps still run.
            ResultKt.createFailure(th);
        }
        try {
            // The DAO is looked up again for each step; with none available the delete is skipped.
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.deleteAllSDKBannerCollapse();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        IKSdkBannerCollapseDto dtoToInsert = this.dto;
        Object insertResult;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                dao.insertSDKBannerCollapse(dtoToInsert);
                insertResult = Unit.INSTANCE;
            } else {
                insertResult = null;
            }
        } catch (Throwable th) {
            insertResult = ResultKt.createFailure(th);
        }
        // insertResult is Unit after a successful insert, null when there is no DAO, or a
        // Result.Failure holding the error; it is wrapped in NullCheck in every case.
        return new NullCheck(insertResult);
    }
}
