/*
 * Holds a Room row for the inter_floor_dto table and lets it travel through a Parcel.
 * writeToParcel and the Parcel constructor must match field for field. The order is idAuto, then a
 * presence flag for inters, then the list size and its items, then loadMode and adsName.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inter_floor_dto")
data class InterFloorAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int,

    @ColumnInfo(name = "inters")
    val inters: List<AdsFloorDetail>?,

    @ColumnInfo(name = "loadMode")
    val loadMode: String?,

    @ColumnInfo(name = "adsName")
    val adsName: String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // presence flag for the list, followed by its size and items
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                val size = parcel.readInt()
                ArrayList<AdsFloorDetail>(size).apply {
                    repeat(size) {
                        // Each item is rebuilt by its own CREATOR, so that reader must consume
                        // exactly what the item's writeToParcel wrote.
                        add(AdsFloorDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idAuto)
        // Writing 0 for a null list, or 1 plus the size otherwise, lets the reader restore null
        // and empty lists separately. An empty list writes 1 then 0.
        if (inters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inters.size)
            inters.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(loadMode)
        out.writeString(adsName)
    }

    companion object CREATOR : Parcelable.Creator<InterFloorAdsDto> {
        override fun createFromParcel(parcel: Parcel): InterFloorAdsDto
                = InterFloorAdsDto(parcel)

        override fun newArray(size: Int): Array<InterFloorAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
