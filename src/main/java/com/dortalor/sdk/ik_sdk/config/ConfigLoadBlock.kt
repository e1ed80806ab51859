/*
 * Reads a remote JSON config and hands it to many loaders at once, each started with async in the
 * caller's scope so they run concurrently. Between launches, the NCL loading flag and the
 * mediation config string are written straight to DataRepository on the IO dispatcher, with their
 * errors swallowed. The function then awaits every Deferred held in a val before logging a
 * completion label. A null config is passed to each loader unchanged.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.init.SessionUtils
import kotlinx.coroutines.*
import org.json.JSONObject

suspend fun CoroutineScope.loadAllConfigs(jsonConfig: JSONObject?) {
    val parseOpenConfig1 = async { parseOpenConfig(jsonConfig) }
    val saveInterConfig = async { loadInter(jsonConfig) }
    val parseRewardConfig = async { parseRewardConfig(jsonConfig) }
    val parseCustomCollapsibleConfig = async { with(CustomBannerCollapseJsonLoader(jsonConfig)) { invoke() } }
    val parseRewardInterConfig = async { parseRewardInterConfig(jsonConfig) }
    val parseNativeConfig = async { loadNative(jsonConfig) }
    val backupConfig = async { SdkBackupConfigLoader(jsonConfig)() }
    val parseBannerConfig = async { RemoteConfigManager.loadBanner(jsonConfig) }
    val parseFirstAdsJson = async { with(FirstAdJsonLoader(jsonConfig)) { invoke() } }
    val parseProdOpenConfig = async { loadProdOpenConfig(jsonConfig) }
    val parseInterFullscreenConfig = async { InterConfigFetcher(jsonConfig).fetch() }
    val parseProdRewardConfig = async { loadProdRewardConfig(jsonConfig) }
    // Runs on Dispatchers.Default instead of the receiver scope's dispatcher, as do the two tasks
    // launched after the NCL flag; the rest inherit the scope's context.
    val parseUserPurchaseConfig = async(Dispatchers.Default) { RemoteConfigManager.loadUserBilling(jsonConfig) }
    val parseProdWidgetConfig = async { loadProdWidgetConfig(jsonConfig) }

    // Failures while reading or storing the flag are ignored
    runCatching {
        // With a null config, false is stored, but a missing or non-boolean key makes getBoolean
        // throw, so nothing is written.
        val isLoadNCL = jsonConfig?.getBoolean("enable_loadingNCL") ?: false
        withContext(Dispatchers.IO) {
            DataRepository.setBooleanProperty("enable_loadingNCL", isLoadNCL)
        }
    }

    val saveOpenConfig = async(Dispatchers.Default) { RemoteConfigManager.saveOtherConfig(jsonConfig) }
    val parseOpenConfig = async(Dispatchers.Default) { CacheAdsSaver(jsonConfig)() }

    // Failures while reading or storing the mediation config are ignored
    runCatching {
        // A missing key throws before anything is logged; a null config yields an empty string
        // that is logged but never stored.
        val maxConfig = jsonConfig?.getString("max_mediation_config") ?: ""
        RemoteConfigManager.logRemoteData("getDefaultXml") { describeConfigMap(maxConfig) }

        if (!maxConfig.isBlank()) {
            withContext(Dispatchers.IO) {
                DataRepository.setStringProperty("aws_mediation_config", maxConfig)
            }
        }
    }

    val parseNclConfig = async { NclConfigFetcher(jsonConfig).fetch() }
    val parseCollapsibleConfig = async { with(BannerCollapseJsonLoader(jsonConfig)) { invoke() } }
    val parseInlineBannerConfig = async { with(InlineBannerJsonLoader(jsonConfig)) { invoke() } }
    // Started without being awaited
    async { RemoteConfigManager.loadAudioIcon(jsonConfig) }
    val parseNativeFullScreenConfig = async { loadNativeFullScreen(jsonConfig) }

    // Every task is already running, so this order only sets which await suspends first; the
    // function returns only after all of them complete.
    backupConfig.await()
    parseUserPurchaseConfig.await()
    saveOpenConfig.await()
    parseOpenConfig.await()
    parseOpenConfig1.await()
    saveInterConfig.await()
    parseRewardConfig.await()
    parseRewardInterConfig.await()
    parseNativeConfig.await()
    parseBannerConfig.await()
    parseFirstAdsJson.await()
    parseInterFullscreenConfig.await()
    parseProdOpenConfig.await()
    parseProdRewardConfig.await()
    parseProdWidgetConfig.await()
    parseNclConfig.await()
    parseCollapsibleConfig.await()
    parseInlineBannerConfig.await()
    parseNativeFullScreenConfig.await()
    parseCustomCollapsibleConfig.await()

    RemoteConfigManager.logRemoteData("getDefaultXml") { tagLabel() }
}

/**
 * Logs only whether the mediation string is non-empty, through SessionUtils.filledLabel, and never
 * the string itself.
 */
private fun describeConfigMap(s: String): String {
    return StringBuilder("configMap=")
        .append(SessionUtils.filledLabel(s.isNotEmpty()))
        .toString()
}

private fun tagLabel(): String {
    return "on dome"
}
