/*
 * A single Parcelable creator serves six model types. Both createFromParcel and newArray branch on
 * id: 0 is a badge state, 1 a chart entry, 2 weather info, 3 a memory cache key, 4 a MAC and IP
 * model, and any other id a VAST ad. Each branch reads fields in exactly the order they were
 * written to the parcel. Reordering, adding or dropping a read shifts every later field onto the
 * wrong data.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.explorestack.iab.vast.processor.VastAd
import com.github.mikephil.charting.data.Entry
import com.google.android.material.badge.BadgeState
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.weather.WeatherInfo
import com.obreto.internet.speedtest.meter.speed.test.meter.app.models.MacIpModel
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

// id selects which model type this creator reads and allocates.
class ModelCreator(val id: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (id) {
            0 -> {
                // The defaults are assigned before reading, but i, k, l, m and t are each read
                // again from the parcel below, so their final values come from the parcel.
                val state = BadgeState.State(0)
                state.i = 255
                state.k = -2
                state.l = -2
                state.m = -2
                state.t = true
                state.a = parcel.readInt()
                // Nullable Int fields travel as serializables, so a written null comes back as
                // null rather than 0.
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                state.j = parcel.readString()
                state.k = parcel.readInt()
                state.l = parcel.readInt()
                state.m = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readString()
                state.q = parcel.readInt()
                // This read order is not alphabetical (s, then u to z, then C before A and B) and
                // must stay exactly as it is.
                state.s = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.w = parcel.readSerializable() as Int?
                state.x = parcel.readSerializable() as Int?
                state.y = parcel.readSerializable() as Int?
                state.z = parcel.readSerializable() as Int?
                state.C = parcel.readSerializable() as Int?
                state.A = parcel.readSerializable() as Int?
                state.B = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Boolean?
                state.n = parcel.readSerializable() as Locale?
                state.D = parcel.readSerializable() as Boolean?
                return state
            }
            1 -> {
                // c takes the first float and a the second, so the order of the two reads decides
                // which field gets which value.
                val entry = Entry()
                entry.a = 0.0f
                entry.b = null
                entry.c = 0.0f
                entry.c = parcel.readFloat()
                entry.a = parcel.readFloat()
                // An int flag of 1 means a parcelable payload follows; any other value leaves b
                // null.
                if (parcel.readInt() == 1) {
                    entry.b = parcel.readParcelable(Any::class.java.classLoader)
                }
                return entry
            }
            2 -> {
                val result = WeatherInfo()
                // The block is versioned. A field count and a byte length come before the data,
                // and the position right after them marks where the block starts.
                val vSize = parcel.readInt()
                val vDataSize = parcel.readInt()
                val vDataPosition = parcel.dataPosition()

                // Fields are read only when at least five were written. A block with fewer is
                // skipped whole, and result keeps its defaults.
                if (vSize >= 5) {
                    result.city = parcel.readString()
                    result.country = parcel.readString()
                    result.code = parcel.readInt()
                    result.temp = parcel.readDouble()
                    result.tempMax = parcel.readInt()
                    result.feelsLike = parcel.readDouble()
                    result.tempMin = parcel.readDouble()
                    result.humidity = parcel.readDouble()
                    result.rainingChance = parcel.readInt()
                    result.windSpeed = parcel.readDouble()
                    result.windDirection = parcel.readDouble()
                    result.updateTime = parcel.readLong()

                    // A zero or negative count leaves forecast as an empty list.
                    var forecastSize = parcel.readInt()
                    result.forecast = ArrayList()
                    while (forecastSize > 0) {
                        result.forecast.add(
                            WeatherInfo.DayForecast.CREATOR.createFromParcel(parcel) as WeatherInfo.DayForecast
                        )
                        forecastSize--
                    }
                }

                // Jumping to start plus length skips any bytes this reader did not consume, so the
                // next object is read from the right place. For example, start 100 and length 240
                // puts the cursor at 340 even if only 200 bytes were read.
                parcel.setDataPosition(vDataPosition + vDataSize)
                return result
            }
            3 -> {
                // The non-null assertions make a missing key or entry throw NullPointerException
                // instead of building a key that holds nulls.
                val key = parcel.readString()!!
                // A negative size makes the LinkedHashMap constructor throw.
                val size = parcel.readInt()
                // LinkedHashMap keeps the extras in parcel order. A duplicate key keeps its first
                // position but takes the later value.
                val extras: MutableMap<String, String> = LinkedHashMap(size)
                for (i in 0 until size) {
                    val rKey = parcel.readString()!!
                    val rValue = parcel.readString()!!
                    extras.put(rKey, rValue)
                }
                return MemoryCache.Key(key, extras)
            }
            4 -> {
                val r = MacIpModel()
                // The MAC address is read before the IP, matching the order they were written.
                r.macAddress = parcel.readString()
                r.ip = parcel.readString()
                return r
            }
            else -> {
                // VastAd reads its own fields through its Parcel constructor.
                return VastAd(parcel)
            }
        }
    }

    /**
     * Returns null-filled arrays whose element type follows the same id mapping as
     * createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (id) {
            0 -> arrayOfNulls<BadgeState.State>(size)
            1 -> arrayOfNulls<Entry>(size)
            2 -> arrayOfNulls<WeatherInfo>(size)
            3 -> arrayOfNulls<MemoryCache.Key>(size)
            4 -> arrayOfNulls<MacIpModel>(size)
            else -> arrayOfNulls<VastAd>(size)
        }
    }
}
