package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "mediation_dto"
)
data class SdkMediationDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int = 0,
    var banner: SdkMediationDetail? = null,
    var native: SdkMediationDetail? = null,
    var inter: SdkMediationDetail? = null,
    var open: SdkMediationDetail? = null,
    var reward: SdkMediationDetail? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel)
    ) {
    }

    /**
     * A null detail writes only the 0 flag with nothing after it, which is why the reader skips
     * createFromParcel for that slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner?.writeToParcel(parcel, flags)
        }
        if (native == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            native?.writeToParcel(parcel, flags)
        }
        if (inter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inter?.writeToParcel(parcel, flags)
        }
        if (open == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            open?.writeToParcel(parcel, flags)
        }
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reward?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDto> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDto {
            return SdkMediationDto(parcel)
        }

        override fun newArray(size: Int): Array<SdkMediationDto?> {
            return arrayOfNulls(size)
        }
    }

}
