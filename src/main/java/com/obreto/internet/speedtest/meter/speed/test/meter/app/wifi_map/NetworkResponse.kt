/*
 * Wraps a request outcome as one of three subtypes: Success carries data, Error carries a message,
 * and EmptyResponse carries neither.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.wifi_map

import androidx.annotation.Keep

@Keep
sealed class NetworkResponse<out T : Any>(val data: T? = null, val error: String? = null) {
    class Success<out T : Any>(data: T?) : NetworkResponse<T>(data = data)
    class EmptyResponse<out T:Any>(): NetworkResponse<T>()
    class Error<out T : Any>(message: String) : NetworkResponse<T>(error = message)
}
