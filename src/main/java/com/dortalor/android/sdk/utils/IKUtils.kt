/*
 * Two stateless checks on Build and the context.
 */
package com.dortalor.android.sdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Device checks the SDK makes. */
object IKUtils {
    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isChineseDevice(): Boolean =
        Build.MANUFACTURER.lowercase() in setOf("xiaomi", "huawei", "oppo", "vivo", "meizu", "oneplus", "realme", "honor")
}
