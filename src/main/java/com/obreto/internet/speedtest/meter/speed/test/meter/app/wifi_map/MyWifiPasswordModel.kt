/*
 * Holds one wifi entry's network name, address, password and coordinates, plus mutable flags for
 * how its item is shown.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map

import androidx.annotation.Keep

@Keep
data class MyWifiPasswordModel(val id: String,
                               val ssId:String,
                               val adress:String,
                               val password:String,
                               val latLng: MyLatLng,
                               var isPassVisible:Boolean = false,
                               var adHide:Boolean = false,
                               var adViewLoaded:Boolean = false) {
    /**
     * Address-only form: every other field is empty, the location is 0.0, 0.0 and all flags are
     * false.
     */
    constructor(adress:String):this("","",adress,"", MyLatLng(0.0,0.0),false,false,false)
}
