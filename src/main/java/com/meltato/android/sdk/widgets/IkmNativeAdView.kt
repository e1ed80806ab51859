/*
 * Pairs an untyped loaded ad object with an optional AdsName; both values are read-only.
 */
package com.meltato.android.sdk.widgets

import com.meltato.android.sdk.model.dto.AdsName

class IkmNativeAdView(val adObject: Any? = null, val adName: AdsName? = null)
