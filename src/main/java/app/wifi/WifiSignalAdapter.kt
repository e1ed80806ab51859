/*
 * Builds one TimeGraphNotifier per GraphType for the graph adapter. After each base update, it
 * passes the scan's items to callback.
 */
package app.wifi

import android.content.Context
import graph.GraphAdapter
import graph.TimeGraphNotifier
import graphtype.GraphType
import wifimodel.WiFiData
import wifimodel.WiFiItem

class WifiSignalAdapter(context: Context, val callback: (List<WiFiItem>) -> Unit) :
    GraphAdapter(GraphType.all.map { TimeGraphNotifier(context, it) }) {

    override fun update(wiFiData: WiFiData) {
        super.update(wiFiData)
        callback.invoke(wiFiData.items)
    }
}
