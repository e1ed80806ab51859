package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

/**
 * Suspend block that reads the stored collapsible banner config; yields null when no DAO is
 * available or the read throws.
 */
public final class SdkBannerCollapseQuery extends je.i implements qe.b_2 {
    public SdkBannerCollapseQuery(he.d_2 continuation) {
        super(1, continuation);
    }

    @Override
    public final he.d_2 create(he.d_2 continuation) {
        return new SdkBannerCollapseQuery(continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SdkBannerCollapseQuery) create((he.d_2) continuation)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.w(result);
        Object obj;
        try {
            // The DAO may be null, so the lookup is skipped and null returned instead.
            IKSdkDbDAO dao = AdDataRepository.getDao();
            if (dao != null) {
                obj = dao.getSDKBannerCollapse();
            } else {
                obj = null;
            }
        } catch (Throwable e) {
            // The throwable is wrapped rather than rethrown, so a failing read never escapes this
            // block.
            obj = a.a_2.j(e);
        }
        // A failed lookup yields null
        return !(obj instanceof ce.m_2) ? obj : null;
    }
}
