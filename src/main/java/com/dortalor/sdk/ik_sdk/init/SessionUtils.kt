/*
 * Supplies helpers for string chunking and coroutine launching, and mainly matches targeting
 * strings against the user's state. checkSessionCount and checkSessionScreen compare "session_N"
 * strings with the stored "user_session" count, and isInstallDayMatch and isDayScreenMatch compare
 * "day_N" strings with whole days since first install. The day checks read SdkInit.appContext, so
 * they require it to be set.
 */
package com.dortalor.sdk.ik_sdk.init

import android.content.Context
import com.dortalor.sdk.ik_sdk.prefs.longPrefReader
import com.dortalor.sdk.ik_sdk.startup.SdkInit
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object SessionUtils {

    /**
     * Non-null assertion: reading this before SdkInit.appContext is set throws
     * NullPointerException, which the day checks do not catch because the read happens outside
     * their try.
     */
    private val appContext: Context
        get() = SdkInit.appContext!!

    // Strings longer than 99 chars are filtered and cut into pieces of 99 chars.
    fun splitIntoChunks(s: String): List<String> {
        // Short strings are returned unchanged; a 120-char string with 10 spaces becomes 110
        // chars, then pieces of 99 and 11.
        return if (s.length > 99) {
            val filtered = s.filterNot { it.isWhitespace() }
            filtered.chunked(99).toMutableList()
        } else {
            arrayListOf(s)
        }
    }

    fun launchScoped(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        // A fresh SupervisorJob in the context replaces the scope's Job as parent, so the launched
        // coroutine is not cancelled with the scope and its failure does not cancel the scope.
        scope.launch(SupervisorJob()) { block() }
    }

    fun launchScopedOn(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(SupervisorJob() + dispatcher) { block() }
    }

    fun filledLabel(b: Boolean?) = if (b == true) "filled" else "empty"

    // ── Session count check: "session_1", "session_2", … ────────────────────
    suspend fun checkSessionCount(input: String?): Boolean {
        if (input == null) return false
        val sessionCount = longPrefReader("user_session", 0L)
        // matches() requires the whole string, so "session_3" passes while "session_3_home" or
        // "xsession_3" fail; with a stored count of 3, "session_3" returns true.
        val pattern = Pattern.compile("session_\\d+")
        return try {
            if (pattern.matcher(input).matches()) {
                val parts = input.split("_")
                if (parts.size >= 2) {
                    val expectedSession = parts[1].toLongOrNull()
                    expectedSession != null && sessionCount == expectedSession
                } else false
            } else false
        } catch (e: Exception) { false }
    }

    // ── Session + screen: "session_1_home", etc. ─────────────────────────────
    suspend fun checkSessionScreen(input: String?, screenLabel: String?): Boolean {
        if (input == null) return false
        val sessionCount = longPrefReader("user_session", 0L)
        val pattern = Pattern.compile("session_\\d+_.*$")
        return try {
            if (pattern.matcher(input).matches()) {
                val parts = input.split("_")
                if (parts.size >= 3) {
                    val expectedSession = parts[1].toLongOrNull()
                    // The screen name keeps later underscores: "session_2_main_menu" splits into
                    // session, 2, main and menu, and the screen becomes "main_menu".
                    val screenName = parts.subList(2, parts.size).joinToString("_")
                    expectedSession != null && sessionCount == expectedSession && screenLabel == screenName
                } else false
            } else false
        } catch (e: Exception) { false }
    }

    // ── Days since first install ──────────────────────────────────────────────
    fun getDaysSinceInstall(context: Context): Long {
        return try {
            val packageInfo = AdPreloadChecker.getPackageInfo(context)
            // Missing package info counts as installed now, which gives 0 days; toDays truncates,
            // so 47 hours after install is day 1.
            val installTime = packageInfo?.firstInstallTime ?: System.currentTimeMillis()
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTime)
        } catch (e: Exception) { 0L }
    }

    // ── Value must be exactly "day_N" ────────────────────────────────────────
    fun isInstallDayMatch(s: String?): Boolean {
        if (s == null) return false
        val currentDay = getDaysSinceInstall(appContext)
        val pattern = Pattern.compile("day_\\d+")
        return try {
            if (!pattern.matcher(s).matches()) return false
            val parts = s.split("_")
            if (parts.size < 2) return false
            // As a result, "day_0" matches during the first 24 hours after install.
            parts[1].toLongOrNull()?.let { currentDay == it } ?: false
        } catch (_: Exception) { false }
    }

    // ── Value must be "day_N_<screen>" and screen must match label ────────────
    fun isDayScreenMatch(s: String?, screenLabel: String): Boolean {
        if (s == null) return false
        val currentDay = getDaysSinceInstall(appContext)
        val pattern = Pattern.compile("day_\\d+_.*$")
        return try {
            if (!pattern.matcher(s).matches()) return false
            val parts = s.split("_")
            if (parts.size < 3) return false
            val expectedDay = parts[1].toLongOrNull() ?: return false
            val screenName = parts.subList(2, parts.size).joinToString("_")
            currentDay == expectedDay && screenLabel == screenName
        } catch (_: Exception) { false }
    }
}
