package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import app.model3.AppDataUsageModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityDataUsageBinding

/** Takes DataUsageCollector's per-app list and total (on the main thread) to the tab [type] of the screen. */
class DataUsageResultCallback(
    private val type: Int,
    private val binding: ActivityDataUsageBinding,
    private val activity: DataUsageActivity
) {
    /**
     * Only forwards, with the tab type, binding and activity this callback was made with.
     */
    fun onResult(list: ArrayList<AppDataUsageModel>, total: String) =
        DataUsageActivity.updateUsageTotal(type, binding, activity, list, total)
}
