package app.wifi

import graph.GraphAdapter
import graphtype.GraphType
import wifi2.WiFiData

class WifiSignalAdapter(val callback: DelegatingFunction) :
    GraphAdapter(GraphType.all.map { DataUsageClickListener(it) }) {

    // Notifiers are updated first, then the network list is passed to callback.
    override fun update(wiFiData: WiFiData) {
        for (item in notifiers) {
            item.update(wiFiData)
        }
        val value = wiFiData.networks
        callback.invoke(value)
    }
}
