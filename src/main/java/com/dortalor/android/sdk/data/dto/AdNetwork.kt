package com.dortalor.android.sdk.data.dto

/**
 * The mediation networks an ad unit names (com.meltato's AdsPlatformName is the older twin);
 * [value] is matched against the adapter configs' network field.
 */
enum class AdNetwork(val value: String) {
    /**
     * The values are lower case and compared as stored; renaming one stops saved configs from
     * matching.
     */
    AD_MOB("admob"),
    AD_MAX("max"),
    AD_MANAGER("ad_manager"),
    AD_FAIR_BID("fairbid"),
    AD_IK("ik"),
    PLAYGAP("playgap"),
}
