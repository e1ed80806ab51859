/*
 * A single function type whose integer kind, fixed at construction, picks one of thirty behaviours
 * each time it is invoked. Each branch casts the lone argument to the type it expects. The
 * branches cover serializer lookup for a class, handing ads, priority records or strings to helper
 * objects, filling a JSON descriptor builder, toggling a presenter, and formatting or wrapping
 * Wi-Fi values. A wrong argument type for the kind fails with ClassCastException at the cast.
 */
package app.serialization

import android.graphics.Point
import app.util3.AppUtils
import binding.BoundFunction
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.loader2.m0_2
import com.dortalor.sdk.ik_sdk.loader2.o1
import com.dortalor.sdk.ik_sdk.loader2.t1_2
import com.dortalor.sdk.ik_sdk.loader2.x_2
import com.dortalor.sdk.ik_sdk.ads6.g0_2
import com.dortalor.sdk.ik_sdk.callbacks.b1_2
import com.dortalor.sdk.ik_sdk.callbacks.d0_2
import deferred.DeferredDescriptor
import descriptor.DescriptorBuilder
import json.JsonBuilder
import kotlin.reflect.KClass
import platform.PlatformSupport
import presentation.Presenter
import text.StringQuoting
import wifi2.SignalStrength
import wifi2.WiFiChannels
import wifi2.WiFiItem
import wifi2.WiFiSecurity
import wifiband.WiFiBandHolder

// One function object per kind; the kind selects what invoke does with its argument.
class DispatchFunction(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns the value of the branch's last expression. Branches that only act return Unit
     * explicitly, while forwarding branches return whatever the helper returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val kClass = p1 as KClass<*>
                // Tries the registered lookup first. A polymorphic serializer is built only when
                // that finds nothing and the platform says the class can be polymorphic; otherwise
                // the result is null.
                val contextual = AppUtils.findSerializer(kClass) ?: if (PlatformSupport.canBePolymorphic(kClass)) {
                    PolymorphicClassSerializer(kClass)
                } else null
                return contextual
            }
            1 -> {
                val kClass = p1 as KClass<*>
                val contextual = AppUtils.findSerializer(kClass) ?: if (PlatformSupport.canBePolymorphic(kClass)) {
                    PolymorphicClassSerializer(kClass)
                } else null
                // Same lookup as kind 0, but a found serializer is passed through makeNullable,
                // while a null result stays null.
                return contextual?.let { AppUtils.makeNullable(it) }
            }
            2 -> {
                val ad = p1 as IKSdkBaseLoadedAd
                com.dortalor.sdk.ik_sdk.r.g.a(ad)
            }
            3 -> {
                val ad = p1 as IKSdkBaseLoadedAd
                com.dortalor.sdk.ik_sdk.r.g.b(ad)
            }
            4 -> {
                val e = p1 as SDKAdPriorityDto
                m0_2.a(e)
            }
            5 -> {
                val e = p1 as SDKAdPriorityDto
                m0_2.b(e)
            }
            6 -> {
                val e = p1 as SDKAdPriorityDto
                o1.a(e)
            }
            7 -> {
                val e = p1 as SDKAdPriorityDto
                o1.b(e)
            }
            8 -> {
                val ad = p1 as SDKAdPriorityDto
                t1_2.a(ad)
            }
            9 -> {
                val ad = p1 as SDKAdPriorityDto
                t1_2.b(ad)
            }
            10 -> {
                val ad = p1 as IKSdkBaseLoadedAd
                x_2.a(ad)
            }
            11 -> {
                val ad = p1 as IKSdkBaseLoadedAd
                x_2.b(ad)
            }
            12 -> {
                val ad = p1 as IKSdkBaseLoadedAd
                x_2.c(ad)
            }
            13 -> {
                val ad = p1 as IKSdkBaseLoadedAd
                x_2.d(ad)
            }
            14 -> {
                val source = p1 as String
                g0_2.d(source)
            }
            15 -> Unit
            16 -> {
                val source = p1 as String
                b1_2.c(source)
            }
            17 -> {
                val source = p1 as String
                d0_2.c(source)
            }
            18 -> {
                val builder = p1 as DescriptorBuilder
                // Adds five named elements to the given builder in the order written, each
                // wrapping its own JsonBuilder.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(JsonBuilder(24)))
                DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(JsonBuilder(25)))
                DescriptorBuilder.addElement(
                    builder, "JsonLiteral", DeferredDescriptor(
                        JsonBuilder(26)
                    )
                )
                DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(JsonBuilder(27)))
                DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(JsonBuilder(28)))
                Unit
            }
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as kotlinx.serialization.json.b_2
                // Builds one key:value fragment: the key through appendQuoted, a colon with no
                // spaces, then the element's string form.
                StringBuilder().apply {
                    StringQuoting.appendQuoted(this, key)
                    append(':')
                    append(element)
                }.toString()
            }
            20 -> {
                val presenter = p1 as Presenter
                // Kind 20 only disables the presenter; kinds 21 and 22 both re-enable it and then
                // reset different parts of its state.
                presenter.enabled = false
                Unit
            }
            21 -> {
                val presenter = p1 as Presenter
                presenter.enabled = true
                presenter.state.position = Point(0, 0)
                Unit
            }
            22 -> {
                val presenter = p1 as Presenter
                presenter.enabled = true
                presenter.state.mode = 1
                Unit
            }
            23 -> {
                val network = p1 as WiFiItem
                // Gives the text of the signal's value; for example, a value of -67 yields "-67".
                network.signal.value.toString()
            }
            24 -> {
                val network = p1 as WiFiItem
                network.info.label
            }
            25 -> {
                val network = p1 as WiFiItem
                // Formats the range as start-end with no spaces; for example, start 2412 and end
                // 2484 give "2412-2484".
                val bandFreq = WiFiChannels.rangeOf(network)
                "${bandFreq.start}-${bandFreq.end}"
            }
            // Returns true for any argument, including null, without reading it.
            26 -> true
            27 -> {
                val band = p1 as WiFiBandHolder
                // Kinds 27, 28 and the default branch each return a new BoundFunction wrapping the
                // argument with a different number, rather than a computed value.
                BoundFunction(band, 25)
            }
            28 -> {
                val level = p1 as SignalStrength
                BoundFunction(level, 28)
            }
            else -> {
                // Reached for kind 29 and for every other unlisted kind, including negative ones.
                // An unknown kind is therefore not rejected; it fails at this cast unless the
                // argument is a WiFiSecurity.
                val security = p1 as WiFiSecurity
                BoundFunction(security, 27)
            }
        }
    }
}
