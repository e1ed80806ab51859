/*
 * Builds a JSONObject of remote config defaults from bundled XML, trying ik_sdk_config first and
 * then remote_config_defaults. It returns null when building the container throws a JSONException.
 */
package com.dortalor.sdk.ik_sdk.config

import android.content.Context
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import org.json.JSONException
import org.json.JSONObject

internal object RemoteConfigDefaultsLoader {
    fun load(context: Context): JSONObject? {
        val configMap = try {
            DefaultsXmlParser.getDefaultsFromXml(context, R.xml.ik_sdk_config)
        } catch (e: Throwable) {
            try {
                DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
            } catch (e2: Throwable) {
                null
            }
        }

        return try {
            ConfigContainer.newBuilder()
                .replaceConfigsWith(configMap)
                .build().configs
        } catch (e: JSONException) {
            null
        }
    }
}
