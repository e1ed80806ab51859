package com.dortalor.android.sdk.data.dto.sdk.data

/** cache_ads_dto: how long the SDK keeps its remote config (cacheTime, seconds) and whether to refetch now. */
data class CacheConfigDto(
    var cacheTime: Long = 0L,
    var forgeUpdate: Boolean = false,
)
