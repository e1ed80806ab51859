package com.dortalor.android.sdk.data.dto.pub

/** The device's connection as the SDK reports it. */
enum class SDKNetworkType { NotConnect, TypeWifi, TypeMobile, TypeOther }
