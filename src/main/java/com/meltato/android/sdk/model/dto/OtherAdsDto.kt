/*
 * Stores one auto-numbered Room row of fallback ad settings, with an optional BackUpAdsDto for
 * each of six formats and two optional lists of OtAdFDto entries, and moves that row between
 * processes as a Parcelable that is written by hand. writeToParcel lays the fields out in a fixed
 * order, and createFromParcel reads them back in that same order. Each nullable field is preceded
 * by a presence flag, and each list also carries its size. Adding, removing or reordering a field
 * therefore needs the same change in both methods.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats an idAuto of 0 as unset and assigns a new key on insert.
 */
@Entity(tableName = "other_ads_dto")
data class OtherAdsDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto:Int,
    @ColumnInfo(name = "otherFull")var otherFull:  BackUpAdsDto?,
    @ColumnInfo(name = "otherBanner")var otherBanner:  BackUpAdsDto?,
    @ColumnInfo(name = "otherNative")var otherNative:  BackUpAdsDto?,
    @ColumnInfo(name = "otherNativeBanner")var otherNativeBanner:  BackUpAdsDto?,
    @ColumnInfo(name = "otherOpen")var otherOpen:  BackUpAdsDto?,
    @ColumnInfo(name = "otherReward")var otherReward:  BackUpAdsDto?,
    @ColumnInfo(name = "otherAd")var otherAd: List<OtAdFDto>?,
    @ColumnInfo(name = "otherDfAd")var otherDfAd: List<OtAdFDto>?
): Parcelable {
    /**
     * The layout is idAuto, then six flagged BackUpAdsDto blocks, then two flagged lists, and
     * createFromParcel depends on this exact sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idAuto)
        // A null object is written as a single 0, while a present object is written as 1 followed
        // by its own fields inline, with no length prefix.
        if (otherFull == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherFull!!.writeToParcel(out, flags)
        }
        if (otherBanner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherBanner!!.writeToParcel(out, flags)
        }
        if (otherNative == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherNative!!.writeToParcel(out, flags)
        }
        if (otherNativeBanner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherNativeBanner!!.writeToParcel(out, flags)
        }
        if (otherOpen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherOpen!!.writeToParcel(out, flags)
        }
        if (otherReward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherReward!!.writeToParcel(out, flags)
        }
        // A list is written as a flag, then its size, then each item, so two items give 1, 2,
        // item, item. An empty list gives 1, 0 and stays distinct from null, which gives just 0.
        if (otherAd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(otherAd!!.size)
            for (item in otherAd!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (otherDfAd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(otherDfAd!!.size)
            for (item in otherDfAd!!) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is the field
     * the Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<OtherAdsDto> {
        override fun createFromParcel(parcel: Parcel): OtherAdsDto {
            // Every read must follow the write order, because one skipped or extra read shifts all
            // later fields onto the wrong bytes.
            val id = parcel.readInt()
            var otherFull: BackUpAdsDto? = null
            // Any nonzero flag counts as present, which matches the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                otherFull = BackUpAdsDto.createFromParcel(parcel)
            }
            var otherBanner: BackUpAdsDto? = null
            if (parcel.readInt() != 0) {
                otherBanner = BackUpAdsDto.createFromParcel(parcel)
            }
            var otherNative: BackUpAdsDto? = null
            if (parcel.readInt() != 0) {
                otherNative = BackUpAdsDto.createFromParcel(parcel)
            }
            var otherNativeBanner: BackUpAdsDto? = null
            if (parcel.readInt() != 0) {
                otherNativeBanner = BackUpAdsDto.createFromParcel(parcel)
            }
            var otherOpen: BackUpAdsDto? = null
            if (parcel.readInt() != 0) {
                otherOpen = BackUpAdsDto.createFromParcel(parcel)
            }
            var otherReward: BackUpAdsDto? = null
            if (parcel.readInt() != 0) {
                otherReward = BackUpAdsDto.createFromParcel(parcel)
            }
            var otherAd: MutableList<OtAdFDto>? = null
            if (parcel.readInt() != 0) {
                // The size that was written before the items sets how many OtAdFDto records are
                // read, and also sizes the new ArrayList.
                val size = parcel.readInt()
                otherAd = ArrayList(size)
                repeat(size) {
                    otherAd.add(OtAdFDto.createFromParcel(parcel))
                }
            }
            var otherDfAd: MutableList<OtAdFDto>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                otherDfAd = ArrayList(size)
                repeat(size) {
                    otherDfAd.add(OtAdFDto.createFromParcel(parcel))
                }
            }

            // Lists come back as they were read, so an empty list and a null list stay distinct
            // after the round trip.
            return OtherAdsDto(
                id,
                otherFull,
                otherBanner,
                otherNative,
                otherNativeBanner,
                otherOpen,
                otherReward,
                otherAd as List<OtAdFDto>?,
                otherDfAd as List<OtAdFDto>?
            )
        }

        /**
         * newArray returns an all-null array of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<OtherAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
