/*
 * Holds process-wide SDK state in one object: the connection interface, the dialog flag and the
 * ignored-activity names. It reads custom native flags from AdDataRepository, stores the bdm level
 * in AdConfigCache and forwards data to connectInterface.
 */
package com.dortalor.sdk.ik_sdk.init

import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import com.dortalor.sdk.ik_sdk.startup.AdConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object NativeBridge {

    var connected: Boolean = false

    /** Whether the SDK's own first-ad dialog is on screen (AppForegroundManager skips the resume ad then). */
    var isDialogShowing: Boolean? = false

    var connectInterface: IKSdkConnectInterface? = null

    private val ignoredActivityNames = arrayListOf<String>()
    /**
     * Returns the live mutable list, not a copy; IgnoredActivityChecker iterates it and stops at
     * the first entry it cannot read.
     */
    val getIgnoredActivityNames get() = ignoredActivityNames

    /**
     * SupervisorJob keeps one child's failure from cancelling the others; cancelling this job
     * cancels all of them.
     */
    internal val coroutineContext = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + coroutineContext)
    private val callbacks = BridgeCallbacks()

    /**
     * Each fetch returns false for a null repo or a missing detail, and true only when enable is
     * exactly true.
     */
    suspend fun fetchCtOpEnabled(repo: AdDataRepository?): Boolean {
        if (repo == null) return false
        return repo.findCustomNclDetail("ik_native_ct_op")?.enable == true
    }

    suspend fun fetchCtIt05Enabled(repo: AdDataRepository?): Boolean {
        if (repo == null) return false
        return repo.findCustomNclDetail("ik_native_ct_it_05")?.enable == true
    }

    suspend fun fetchCtItEnabled(repo: AdDataRepository?): Boolean {
        if (repo == null) return false
        return repo.findCustomNclDetail("ik_native_ct_it")?.enable == true
    }

    /**
     * A null level is stored as an empty string, but the log shows the raw value, e.g. "bdm
     * value=null".
     */
    fun setBdmValue(level: String?) {
        AdConfigCache.level = level ?: ""
        AdLogger.log(3, "_dn", "bdm", true) { "bdm value=$level" }
    }

    /**
     * Nothing is sent while connectInterface is null, and any exception it throws is discarded.
     */
    fun sendData(data: String) {
        runCatching {
            connectInterface?.sendData(data)
        }
    }
}
