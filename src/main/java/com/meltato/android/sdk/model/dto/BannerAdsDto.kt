/*
 * Room entity keyed by screenName that holds one screen's banner setup: its type, ad detail list,
 * load modes and collapse flag; Parcelable so it can be passed between components.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "banner_ads_dto")
data class BannerAdsDto(
    @PrimaryKey
    @ColumnInfo(name = "screenName")
    val screenName: String,

    @ColumnInfo(name = "bannerAdsType")
    var bannerAdsType: String?,
    @ColumnInfo(name = "adsDetails")
    val adsDetails: List<AdsDetail>,
    @ColumnInfo(name = "loadCustomMode")
    val loadCustomMode: String?,
    @ColumnInfo(name = "loadCustomInAppMode")
    val loadCustomInAppMode: String?,
    @ColumnInfo(name = "isCollapseBanner")
    val isCollapseBanner: Boolean = false
) : Parcelable {

    /**
     * Shows only the ad detail list, as "name:[...]", leaving out screenName and the other fields.
     */
    override fun toString(): String {
        return "name:" + adsDetails
    }
}
