package app.device

import kotlinx.coroutines.coroutineScope

/** Scans the Wi-Fi's /24 subnet and returns when every host has been probed (or none could be). */
suspend fun LookupState.startScan() = coroutineScope { StartScanCoroutine(this@startScan).invoke(this) }
