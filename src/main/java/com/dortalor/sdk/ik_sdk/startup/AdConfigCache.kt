package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Process-wide holder for decoded ad configs; a null slot means not yet decoded or the last decode
 * failed. Plain fields with no synchronization.
 */
object AdConfigCache {
    var bannerConfig: IKAdapterDto? = null
    //region native
    var nativeConfig: IKAdapterDto? = null
    //endregion
    //region Inter
    var interConfig: IKAdapterDto? = null
    //endregion
    //region App open
    var openConfig: IKAdapterDto? = null
    //endregion
    //region Reward
    var rewardConfig: IKAdapterDto? = null
    //endregion
    //region Rewarded Interstitial
    var rewardedInterConfig: IKAdapterDto? = null
    //endregion
    //region Banner inline
    var bannerInlineConfig: IKAdapterDto? = null
    //endregion
    //region Banner Collapse
    var bannerCollapseConfig: IKAdapterDto? = null
    //endregion

    //region Native banner
    var nativeBannerConfig: IKAdapterDto? = null
    //endregion

    var nativeFullBackupConfig: IKAdapterDto? = null
    var appOpenConfig: IKAdapterDto? = null
    /**
     * Plain HashMap, not thread-safe; accepts null keys and values.
     */
    val cache = HashMap<Any?, Any?>()

    var adSource : String = ""

    /** other_config_data, as the remote config holds it. */
    var otherConfigMap: HashMap<*, *>? = null

    var level : String = ""
    /**
     * Exact, case-sensitive match on "lvAm".
     */
    fun isAmLevel(): Boolean {
        return level == "lvAm"
    }
    
    /**
     * True only for these four exact level strings; an empty level is untracked.
     */
    fun isLevelTracked(): Boolean {
        return level == "lv1" || level == "lvSdk" || level == "lvAm" || level == "lvTracking"
    }
}
