/*
 * Captures ArrayList<UserBillingDetail> as a Gson TypeToken, so JSON list elements deserialize as
 * UserBillingDetail instead of generic maps.
 */
package com.dortalor.android.sdk.core;

import com.google.gson.reflect.TypeToken;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.ArrayList;

public final class IKRemoteDataManager$getDataRemoteConfig$1$getUserBilling$1$1$listUser$1 extends TypeToken<ArrayList<UserBillingDetail>> {
}
