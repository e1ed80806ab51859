/*
 * Builds a per-app network usage list for one network type and delivers it, with a formatted grand
 * total, to a DataUsageResultCallback on the given main dispatcher. collect lists the installed
 * applications and asks usageHelper for each uid's two byte counts. It then drops apps with no
 * usage, works out each app's share of the total and sorts the heaviest first. The four LongRef
 * fields are shared with the caller: rxBytes and txBytes hold the counts of the last app queried,
 * while totalRxBytes and totalTxBytes are only added to, never reset here. An exception that
 * escapes these steps delivers an empty list and an empty summary instead.
 */
package app.tasks

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.RemoteException
import app.model3.AppDataUsageModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageResultCallback
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DataUsageConstants
import java.text.ParseException
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext

class DataUsageCollector(
    private val activity: Activity,
    private val networkType: Int,
    private val usageHelper: DataUsageConstants,
    private val rxBytes: Ref.LongRef,
    private val txBytes: Ref.LongRef,
    private val totalRxBytes: Ref.LongRef,
    private val totalTxBytes: Ref.LongRef,
    private val dispatcher: MainCoroutineDispatcher,
    private val callback: DataUsageResultCallback
) {
    /**
     * Must be called from a coroutine; the app scan and usage queries run on the caller's
     * dispatcher, and only the final delivery switches to dispatcher.
     */
    suspend fun collect() {
        try {
            val list = ArrayList<AppDataUsageModel>()
            val pm: PackageManager = activity.packageManager
            @SuppressLint("QueryPermissionsNeeded")
            val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            
            for (packageInfo in packages) {
                // Every numeric field starts at zero and formatData at the empty string; an app
                // whose counts stay zero keeps that empty string, which later marks it for
                // removal.
                val model = AppDataUsageModel(null, null, null, 0, 0, 0, 0, 0, 0, null, "", 0, false, false)
                model.appName = pm.getApplicationLabel(packageInfo).toString()
                model.packageName = packageInfo.packageName
                model.uid = packageInfo.uid
                // FLAG_SYSTEM is the bit value 1, so masking and comparing with 1 is true exactly
                // when that flag is set.
                model.isSystemApp = (packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1
                model.appIcon = pm.getApplicationIcon(packageInfo.packageName)
                list.add(model)
            }

            for (model in list) {
                // A networkType of 0 queries mobile usage and labels the model type 0; any other
                // value queries Wi-Fi usage and stores networkType itself as the type.
                if (networkType == 0) {
                    try {
                        val stats = usageHelper.getAppMobileDataUsage(activity, model.uid, 0)
                        rxBytes.element = stats[0].toLong()
                        txBytes.element = stats[1].toLong()
                        // The grand totals grow before the zero check, but zero counts add
                        // nothing, so they equal the sum over the apps that are kept.
                        totalRxBytes.element += rxBytes.element
                        totalTxBytes.element += txBytes.element
                        
                        if (rxBytes.element > 0 || txBytes.element > 0) {
                            model.sentMobile = rxBytes.element
                            model.receivedMobile = txBytes.element
                            model.type = 0
                            // Only the third element of formatData's result is kept as the row
                            // text.
                            model.formatData = usageHelper.formatData(rxBytes.element, model.receivedMobile)[2]
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val stats = usageHelper.getAppWifiDataUsage(activity, model.uid, 0)
                        rxBytes.element = stats[0].toLong()
                        txBytes.element = stats[1].toLong()
                        totalRxBytes.element += rxBytes.element
                        totalTxBytes.element += txBytes.element
                        
                        if (rxBytes.element > 0 || txBytes.element > 0) {
                            model.sentMobile = rxBytes.element
                            model.receivedMobile = txBytes.element
                            model.type = networkType
                            model.formatData = usageHelper.formatData(rxBytes.element, model.receivedMobile)[2]
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
            }

            var totalBytes = 0L
            for (model in list) {
                totalBytes += model.sentMobile + model.receivedMobile
            }

            val emptyIndices = ArrayList<Int>()
            for ((idx, model) in list.withIndex()) {
                // This is the app's share of the overall total, truncated to an int: 600 of 1000
                // bytes gives 60. If every count is zero, 0.0/0.0 is NaN, and toInt turns that
                // into 0.
                val percentage = ((model.sentMobile + model.receivedMobile).toDouble() / totalBytes.toDouble() * 100).toInt()
                model.progress = percentage
                if (model.formatData == "") {
                    emptyIndices.add(idx)
                }
            }

            // Remove apps without usage, highest index first
            Collections.reverse(emptyIndices)
            // Removing from the highest index down keeps the lower indices still waiting to be
            // removed valid; ascending order would shift them.
            for (index in emptyIndices) {
                list.removeAt(index)
            }

            if (list.size > 1) {
                // This sorts ascending by combined bytes, and the reverse below puts the heaviest
                // app first.
                list.sortBy { it.sentMobile + it.receivedMobile }
            }

            Collections.reverse(list)
            // With no app left this throws, and the outer catch sends an empty result.
            val topModel = list[0]
            for (model in list) {
                // Every row gets the top app's percentage: with shares 60 and 40, both rows get
                // deviceTotal 60.
                model.deviceTotal = topModel.progress
            }

            val totalUsage = usageHelper.formatData(totalRxBytes.element, totalTxBytes.element)
            val totalString = totalUsage[2]

            // ResultDispatchCoroutine clears the fetching flag and calls the callback here on the
            // main dispatcher.
            withContext(dispatcher) {
                ResultDispatchCoroutine(callback, list, totalString).dispatch()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(dispatcher) { callback.onResult(ArrayList(), "") }
        }
    }
}
