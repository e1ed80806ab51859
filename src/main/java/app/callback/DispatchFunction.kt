/*
 * Routes one argument through a numbered set of small callbacks so that a single function type can
 * stand in for many lambdas. The integer fixed at construction picks the branch in invoke. The
 * branches forward to UI and service handlers, render collections, map entries and type
 * projections as text, fill in serializer descriptors, and filter Wi-Fi items by band, security or
 * strength. One branch moves its call off the main thread and blocks until the result arrives.
 */
package app.callback

import android.content.Context
import android.os.Looper
import android.os.ParcelFileDescriptor
import app.band.WiFiBand
import app.callbacks.CallbackTask
import app.concurrency.BackgroundExecutor
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.GaugeScreenBinding
import app.elvelia.ChannelGraphFragment
import app.wifi.SecurityType
import app.wifi.Strength
import app.wifi.WiFiItem
import com.google.android.gms.location.LocationSettingsResponse
import com.ironsource.ih
import com.ironsource.sdk.controller.v_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.OnBoardingActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseLocationFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.SignalStrengthFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import java.util.concurrent.ExecutionException

/**
 * Single-argument function that runs one of several small callbacks on [target],
 * chosen by [`$arity`].
 */
class DispatchFunction(
    @JvmField
    val target: Any?,
    @JvmField
    val `$arity`: Int
) : (Any?) -> Any? {

    /**
     * Uses branch 13, so the wrapped function always receives the application context of the
     * Context it is called with, never the Context itself.
     */
    constructor(function: (Any?) -> Any?) : this(function, 13)

    /**
     * Each branch casts target and p_1 to the types it expects, so passing values of other types
     * throws ClassCastException.
     */
    override fun invoke(p_1: Any?): Any? {
        when (`$arity`) {
            // Branches 0 to 7 pass the argument, cast to the type each handler takes, to a static
            // handler together with target; branch 7 casts target to a screen binding rather than
            // a fragment.
            0 -> return HomeFragment.proceedToNextFunctionality(target as HomeFragment, p_1 as String)
            1 -> return v_2.a(target as v_2, p_1 as ih)
            2 -> return BlackHoleService.onInterfaceEstablished(target as BlackHoleService, p_1 as ParcelFileDescriptor)
            3 -> return OnBoardingActivity.onResult(target as OnBoardingActivity, p_1 as Boolean)
            4 -> return SettingsActivity2.onRateUsAdResult(target as SettingsActivity2, p_1 as Boolean)
            5 -> return SpActivity.onAppUpdateInfo(target as SpActivity, p_1 as m5.a_2)
            6 -> return BaseLocationFragment.onLocationSettingsResponse(target as BaseLocationFragment, p_1 as LocationSettingsResponse)
            7 -> return SignalStrengthFragment.onStartAdResult(target as GaugeScreenBinding, p_1 as Boolean)
            // Printing the collection itself as an element would recurse without end, so a
            // self-reference becomes the fixed marker text.
            8 -> return if (p_1 === target) "(this Collection)" else p_1.toString()
            9 -> {
                val type = p_1 as Map.Entry<*, *>
                val container = target as Map<*, *>
                val es = StringBuilder()
                // Key and value are checked separately, so an entry with key 1 and value "a" gives
                // "1=a", and an entry holding the map as its value gives "1=(this Map)".
                es.append((if (type.key === container) "(this Map)" else type.key.toString()))
                es.append('=')
                es.append((if (type.value === container) "(this Map)" else type.value.toString()))
                return es.toString()
            }
            10 -> return com.dortalor.sdk.ik_sdk.f.k.a(target as com.dortalor.sdk.ik_sdk.f.k, p_1 as String)
            // A null argument fails at the !! with a NullPointerException before Q is reached.
            11 -> {
                (target as bf.r_2).Q((p_1 as Boolean?)!!)
                return Unit
            }
            12 -> {
                // On the main thread the wrapped function runs directly, otherwise it is awaited on a background executor
                val looper = Looper.myLooper() == Looper.getMainLooper()
                // Shadows the field, so target below is the wrapped DispatchFunction and not the
                // raw value.
                val target = target as DispatchFunction
                return if (looper)
                    target.invoke(p_1)
                else try {
                    // The calling thread blocks on get() until the task finishes, so the result is
                    // returned synchronously to the caller.
                    BackgroundExecutor().submit(CallbackTask(8,
                        target, p_1)).get()
                }
                catch (ex1: InterruptedException)
                {
                    // Both failure kinds are rethrown as unchecked RuntimeException with the
                    // original exception as its cause.
                    throw RuntimeException(ex1)
                }
                catch (ex2: ExecutionException)
                {
                    throw RuntimeException(ex2)
                }
            }
            13 -> return (target as (Any?) -> Any?).invoke((p_1 as Context?)!!.applicationContext)

            14 -> {
                val p_15 = p_1 as KTypeProjection
                val variance = p_15.variance
                val tmp = p_15.type
                // A null variance marks a star projection, which has no type to print.
                if (variance == null) {
                    return "*"
                }
                val v = (tmp as? kotlin.jvm.internal.i0_2)?.a(true) ?: tmp.toString()
                // For example, an OUT projection whose type renders as T gives "out T", and an
                // INVARIANT one gives just "T".
                return when (variance) {
                    KVariance.INVARIANT -> v
                    KVariance.IN -> "in $v"
                    KVariance.OUT -> "out $v"
                }
            }
            15 -> {
                val ts = p_1 as nf.a_2
                // Clears the element's b list; branch 19 runs the same step.
                ts.b = emptyList()
                return Unit
            }
            16 -> {
                val ts_0 = p_1 as nf.a_2
                // Elements are registered in order, "type" first and then "value"; the value name
                // wraps the simple name of pb.a, so a class named Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                nf.a_2.a(ts_0, "type", pf.m1_2.b)
                val pb = target as lf.c_2
                nf.a_2.a(
                    ts_0,
                    "value",
                    com.moloco.sdk.internal.publisher.nativead.l_2.l(
                        "kotlinx.serialization.Polymorphic<" + pb.a.simpleName + ">",
                        nf.h.c,
                        arrayOfNulls<SerialDescriptor>(
                            0
                        )
                    )
                )
                ts_0.b = emptyList()
                return Unit
            }

            17 -> {
                val i = p_1 as Int
                val ts_1 = target as nf.g
                // Joins the i-th entry of f with the h() rendering of the i-th entry of g; an
                // index outside either array throws.
                return ts_1.f[i] + ": " + ts_1.g[i].h()
            }

            18 -> {
                (target as o.g).k = true
                return Unit
            }

            19 -> {
                val p_43 = p_1 as nf.a_2
                p_43.b = emptyList()
                return Unit
            }

            20 -> {
                val i_2 = p_1 as Int
                val ts_3 = target as PluginGeneratedSerialDescriptor
                // Same format as branch 17, but it reads the names array e and the descriptor from
                // d(i_2).
                return ts_3.e[i_2] + ": " + ts_3.d(i_2).h()
            }

            21 -> {
                val ts_4 = p_1 as nf.a_2
                val p = target as pf.n1_2<*, *, *>
                // The three elements are added in a fixed order, first, second and third, taken
                // from a, b and c.
                nf.a_2.a(ts_4, "first", p.a.descriptor)
                nf.a_2.a(ts_4, "second", p.b.descriptor)
                nf.a_2.a(ts_4, "third", p.c.descriptor)
                return Unit
            }
            22 -> {
                val list = p_1 as List<*>
                val channelGraphFragment = target as ChannelGraphFragment
                channelGraphFragment.allNetworkAdapter.submitList(list)
                return Unit
            }
            23 -> {
                val p_22 = p_1 as kotlinx.serialization.json.b_2
                val x0 = target as rf.o_2
                // Passes the value of i0 applied to x0.a, cast to a nullable String, together with
                // the JSON element to N.
                x0.N(de.r_2.i0(x0.a) as String?, p_22)
                return Unit
            }
            24 -> {
                (target as kotlin.jvm.internal.d0_2).a = p_1 as kotlinx.serialization.json.b_2
                return Unit
            }
            // Branches 25, 27 and 28 are predicates that keep a Wi-Fi item only when its band,
            // security types or strength match the value held in target.
            25 -> return (p_1 as WiFiItem).signal.band == target as WiFiBand
            // Every predicate in the list must accept the item; an empty list accepts everything.
            26 -> return (target as List<*>).all { (it as (Any?) -> Boolean).invoke(p_1) }
            27 -> return (p_1 as WiFiItem).security.securityTypes().contains(target as SecurityType)
            28 -> return (p_1 as WiFiItem).signal.strength() == target as Strength
            else ->return (target as ArrayList<*>).any { (it as (Any?) -> Boolean).invoke(p_1) }
        }

    }
}
