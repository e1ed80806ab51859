/*
 * Holds the backup adapter configs in one map keyed by format name; each getter below looks up a
 * single key and gives null when the map is null or has no such key.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** ik_sdk_default_config: the backup ad configs, by ad format. */
@Parcelize
@Entity
data class IKSdkBackupAdDto(
    @PrimaryKey var idAuto: Int? = null,
    @ColumnInfo var adConfigs: Map<String, IKAdapterDto>? = null,
) : Parcelable {
    // The startup loaders read one format each, under the keys of the bundled configs (AdConfig).
    val openConfig get() = adConfigs?.get("open")
    val interConfig get() = adConfigs?.get("inter")
    val nativeAdConfig get() = adConfigs?.get("native")
    val nativeFullConfig get() = adConfigs?.get("native")
    val rewardConfig get() = adConfigs?.get("reward")
    /**
     * The lookup uses the key "rewarded_inter" exactly as written.
     */
    val rewardedInterConfig get() = adConfigs?.get("rewarded_inter")
    val bannerConfig get() = adConfigs?.get("banner")
    val bannerInlineConfig get() = adConfigs?.get("banner_inline")
    /**
     * These keys are compared exactly and case-sensitively, so an entry stored under any other
     * spelling reads as null.
     */
    val bannerCollapseConfig get() = adConfigs?.get("banner_collapse")
    val bannerCollapseBanner get() = adConfigs?.get("banner_collapse_bn")
    val bannerCollapseInline get() = adConfigs?.get("banner_collapse_inline")
    val nativeCollapseNative get() = adConfigs?.get("banner_collapse_native")
}
