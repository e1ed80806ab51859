/*
 * Reads the ad SDK's remote-config map and copies chosen entries into DortalorConstants fields.
 * Thirteen numeric keys go through a shared parse step, then one key is read as a JSON object.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import org.json.JSONObject

/**
 * Copies the fetched remote-config values into DortalorConstants. Each key is the name of the
 * field it sets; a missing or non-numeric value leaves the field's default.
 */
fun KtUtils.assignRemoteConfigValues() {
    val data = AdsManager.getRemoteConfigData()
    fun long(key: String, set: (Long) -> Unit) {
        // Trims before parsing: " 3 " sets 3, while "3.5", "" or a missing key sets nothing.
        data[key]?.getValue()?.trim()?.toLongOrNull()?.let(set)
    }
    long("main_UI") { DortalorConstants.main_UI = it }
    long("launcher_UI") { DortalorConstants.launcher_UI = it }
    long("dialog_launcher") { DortalorConstants.dialog_launcher = it }
    long("onboarding_Full_Native") { DortalorConstants.onboarding_Full_Native = it }
    long("avoid_policy_repeating_inter") { DortalorConstants.avoid_policy_repeating_inter = it }
    long("avoid_policy_openad_inter") { DortalorConstants.avoid_policy_openad_inter = it }
    long("sessionOpenlanguage") { DortalorConstants.sessionOpenlanguage = it }
    long("sessionOnboarding") { DortalorConstants.sessionOnboarding = it }
    long("native_color_background") { DortalorConstants.native_color_background = it }
    long("native_color_button") { DortalorConstants.native_color_button = it }
    long("language_reload") { DortalorConstants.language_reload = it }
    long("cover_openads") { DortalorConstants.cover_openads = it }
    long("Natives_ID_HomeLauncher3_1stScr") { DortalorConstants.Natives_ID_HomeLauncher3_1stScr = it }
    // A blank value keeps the old model. Non-blank text that is not a JSON object sets it to null,
    // unlike the numeric keys, which keep their old value.
    data["nativeTypeModel"]?.getValue()?.takeIf { it.isNotBlank() }?.let {
        DortalorConstants.nativeTypeModel = try { JSONObject(it) } catch (e: Exception) { null }
    }
}
