/*
 * Writes one UserBillingDetail into ik_sdk_user_billing_config as a Room insertion adapter,
 * binding orderId and endDate as text or as SQL NULL when absent.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

public final class UserBillingDetailInsertAdapter extends EntityInsertionAdapter<UserBillingDetail> {
    public UserBillingDetailInsertAdapter(IKSdkRoomDB_Impl __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // Unlike the other insert adapters here, the first column has no nullif, so orderId is
        // stored exactly as given. OR REPLACE overwrites a row that clashes on a unique key
        // instead of failing.
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, UserBillingDetail value) {
        // Positions 1 and 2 follow the column order in createQuery.
        if (value.getOrderId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getOrderId());
        }
        if (value.getEndDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getEndDate());
        }
    }
}
