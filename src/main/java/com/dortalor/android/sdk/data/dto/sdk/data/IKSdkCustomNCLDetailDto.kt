/*
 * One screen's entry: name, enable flag (default true), close time-out (default 0) and optional
 * load time-out.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IKSdkCustomNCLDetailDto(
    var screenName: String = "",
    var enable: Boolean? = true,
    var timeOutClose: Long? = 0L,
    var timeOutLoad: Long? = null,
) : Parcelable
