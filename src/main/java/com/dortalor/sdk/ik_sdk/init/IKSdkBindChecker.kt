/*
 * Binds NativeBridge.helper as the connection to the IKSdkConnectInterface service in the ik_log
 * package. It does so only after PackageManager confirms that a package named after that
 * interface's Java package is installed. The bind uses BIND_AUTO_CREATE, which starts the service
 * if it is not already running.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface
import kotlinx.coroutines.CoroutineScope

internal class IKSdkBindChecker(private val scope: CoroutineScope, private val context: Context) {
    fun check() {
        // Any exception or a null package name collapses to false, and the bind is then skipped.
        val isInstalled = runCatching {
            val packageName = IKSdkConnectInterface::class.java.`package`?.name
            packageName?.let { pkg ->
                try {
                    context.packageManager.getPackageInfo(pkg, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
        }.getOrNull() ?: false

        if (!isInstalled) return

        runCatching {
            // Exceptions thrown by bindService are swallowed by runCatching, so a failed bind
            // leaves the app running without the connection.
            Intent("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface")
                .apply { `package` = "com.dortalor.android.sdk.ik_log" }
                .let { intent ->
                    context.bindService(
                        intent,
                        NativeBridge.helper,
                        Context.BIND_AUTO_CREATE,
                    )
                }
        }
    }
}
