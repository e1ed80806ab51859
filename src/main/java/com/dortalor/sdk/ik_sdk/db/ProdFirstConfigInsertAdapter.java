/*
 * Binds an IKSdkFirstAdDto into an INSERT OR REPLACE on ik_prod_first_config. Room calls
 * createQuery for the SQL and bind for each entity, which fills the fifteen placeholders in the
 * same order as the column list. Strings go in as text, Integer fields as longs, and Boolean
 * fields as 1 or 0. Any nullable field that is null is bound as SQL NULL, so each boxed value
 * keeps three states.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

public final class ProdFirstConfigInsertAdapter extends EntityInsertionAdapter {
    public ProdFirstConfigInsertAdapter(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite the old
        // row instead of failing. nullif(?, 0) turns an idAuto of 0 into NULL, so if idAuto is an
        // integer primary key, SQLite assigns a fresh id. In that case a non-zero id such as 7
        // overwrites the existing row with idAuto 7.
        return "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`,`customLabel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        IKSdkFirstAdDto firstAdDto = (IKSdkFirstAdDto) entity;
        // idAuto is bound without a null check; the query's nullif handles the 0 case.
        supportSQLiteStatement.bindLong(1, (long) firstAdDto.getIdAuto());

        if (firstAdDto.getAdsFormat() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, firstAdDto.getAdsFormat());
        }

        if (firstAdDto.getAdsNetwork() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, firstAdDto.getAdsNetwork());
        }

        if (firstAdDto.getBackupAdFormat() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, firstAdDto.getBackupAdFormat());
        }

        // Boolean to int: true becomes 1, false becomes 0, and null stays null so it binds as NULL
        // below. For example, a backupAdEnable of false binds 0 at index 5.
        Integer backupAdEnable;
        if (firstAdDto.getBackupAdEnable() == null) {
            backupAdEnable = null;
        } else {
            byte backupAdEnableFlag;
            if (firstAdDto.getBackupAdEnable()) {
                backupAdEnableFlag = 1;
            } else {
                backupAdEnableFlag = 0;
            }

            backupAdEnable = Integer.valueOf(backupAdEnableFlag);
        }

        if (backupAdEnable == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, (long) backupAdEnable.intValue());
        }

        // Timing fields are widened from int to long for bindLong, so a timeOut of 30 binds as
        // 30L.
        if (firstAdDto.getTimeOut() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, (long) firstAdDto.getTimeOut().intValue());
        }

        if (firstAdDto.getTimeExtend() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, (long) firstAdDto.getTimeExtend().intValue());
        }

        if (firstAdDto.getTimeReload() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, (long) firstAdDto.getTimeReload().intValue());
        }

        if (firstAdDto.getTimeOutSoon() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, (long) firstAdDto.getTimeOutSoon().intValue());
        }

        if (firstAdDto.getTimeOutWaitLoading() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, (long) firstAdDto.getTimeOutWaitLoading().intValue());
        }

        Integer enableTimeOutWaitLoading;
        if (firstAdDto.getEnableTimeOutWaitLoading() == null) {
            enableTimeOutWaitLoading = null;
        } else {
            byte enableTimeOutWaitLoadingFlag;
            if (firstAdDto.getEnableTimeOutWaitLoading()) {
                enableTimeOutWaitLoadingFlag = 1;
            } else {
                enableTimeOutWaitLoadingFlag = 0;
            }

            enableTimeOutWaitLoading = Integer.valueOf(enableTimeOutWaitLoadingFlag);
        }

        if (enableTimeOutWaitLoading == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, (long) enableTimeOutWaitLoading.intValue());
        }

        // flag and flagValue are reused for both disableAd and disableDataLocal. Each block
        // assigns flagValue on both of its branches, so no value leaks from the first flag into
        // the second.
        byte flag;

        Integer flagValue;
        if (firstAdDto.getDisableAd() == null) {
            flagValue = null;
        } else {
            if (firstAdDto.getDisableAd()) {
                flag = 1;
            } else {
                flag = 0;
            }

            flagValue = Integer.valueOf(flag);
        }

        if (flagValue == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12, (long) flagValue.intValue());
        }

        if (firstAdDto.getDisableDataLocal() == null) {
            flagValue = null;
        } else {
            if (firstAdDto.getDisableDataLocal()) {
                flag = 1;
            } else {
                flag = 0;
            }

            flagValue = Integer.valueOf(flag);
        }

        if (flagValue == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, (long) flagValue.intValue());
        }

        // enableBid uses the same 1/0/NULL encoding and lands at index 14, just before
        // customLabel.
        Integer enableBid;
        if (firstAdDto.getEnableBid() == null) {
            enableBid = null;
        } else {
            byte enableBidFlag;
            if (firstAdDto.getEnableBid()) {
                enableBidFlag = 1;
            } else {
                enableBidFlag = 0;
            }

            enableBid = Integer.valueOf(enableBidFlag);
        }

        if (enableBid == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindLong(14, (long) enableBid.intValue());
        }

        // customLabel is the last column, and a null label is stored as NULL rather than as text.
        if (firstAdDto.getCustomLabel() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, firstAdDto.getCustomLabel());
        }

    }
}
