/*
 * Background WorkManager job that launches one of two foreground services, chosen by the "Source"
 * input, and reports success or failure. Hilt supplies the context and parameters through assisted
 * injection. Only the "black_hole" source passes extras to its service, and any other value starts
 * the network monitor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import androidx.core.content.ContextCompat
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.LiveNetworkMonitor

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class ServiceStartWorker @AssistedInject constructor(
    @Assisted private val mContext: Context,
    @Assisted workerParameters: WorkerParameters,
) : CoroutineWorker(mContext, workerParameters) {

    @SuppressLint("NewApi")
    override suspend fun doWork(): Result {
        return try {
            // A missing key becomes the text "null", which takes the else branch.
            val source = inputData.getString("Source").toString()
            if (source == "black_hole") {
                val intent = Intent(mContext, BlackHoleService::class.java)
                intent.putExtra("Source", source)
                // An absent or non-Int "extras" value becomes command 0.
                intent.putExtra("CommandNew",inputData.keyValueMap["extras"] as? Int?:0)
                ContextCompat.startForegroundService(mContext.applicationContext, intent)
            } else {
                val intent = Intent(mContext, LiveNetworkMonitor::class.java)
                ContextCompat.startForegroundService(mContext.applicationContext, intent)
            }
            withContext(Dispatchers.IO) { Thread.sleep(1_000L) }
            Result.success()
        } catch (e: Exception) {
            // Any exception while starting a service yields failure after the same one-second
            // pause.
            withContext(Dispatchers.IO) { Thread.sleep(1_000L) }
            Result.failure()
        }
    }


}
