/*
 * Records a combined user property type, then requests new remote config data, ignoring the fetch
 * outcome.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.prefs.UserProperties
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
private suspend fun fetchUserPropertyCoroutine(keyPrefix: String, keySuffix: String) {
    val property = "${keyPrefix}_$keySuffix"
    UserProperties.setProperty("iksdk_user_property_type", property)

    AdsManager.fetchNewRemoteConfigData(RemoteConfigCallback())
}
