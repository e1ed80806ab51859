package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

/**
 * Replaces the stored reward config with the given DTO, refreshing the in-memory timed copy first.
 */
public final class ProdRewardConfigSaver extends je.i implements qe.d_2 {
    public Object scope;
    public final IKSdkProdRewardDto dto;

    public ProdRewardConfigSaver(IKSdkProdRewardDto dto, he.d_2 continuation) {
        super(2, continuation);
        this.dto = dto;
    }

    @Override
    public final he.d_2 create(Object scope, he.d_2 continuation) {
        ProdRewardConfigSaver prodRewardConfigSaver = new ProdRewardConfigSaver(this.dto, continuation);
        prodRewardConfigSaver.scope = scope;
        return prodRewardConfigSaver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProdRewardConfigSaver) create((bf.d0_2) scope, (he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.w(result);
        IKSdkProdRewardDto dto = this.dto;
        try {
            // Keep the config in memory together with the time it was saved
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp lets readers tell how old the cached copy is; a failure here does not
            // stop the database write.
            TimedCache.timedRewardConfig = new ce.k(Long.valueOf(currentTimeMillis), dto);
        } catch (Throwable e) {
            a.a_2.j(e);
        }
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                // Old rows are cleared before inserting so the table keeps only the latest config;
                // if the delete throws, the insert is still attempted.
                dao.deleteAllSDKConfigReward();
            }
        } catch (Throwable e) {
            a.a_2.j(e);
        }
        IKSdkProdRewardDto config = this.dto;
        Object obj;
        try {
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                // Outcome is wrapped: unit on success, null when no DAO, or the wrapped throwable
                // on failure.
                dao.insertConfigReward(config);
                obj = ce.b0_2.a;
            } else {
                obj = null;
            }
        } catch (Throwable e) {
            obj = a.a_2.j(e);
        }
        return new ce.n_2(obj);
    }
}
