/*
 * A zero-argument function that produces a result from its single stored value, chosen by kind.
 * Some kinds read a system property or resource, some run cleanup or a listener and return Unit,
 * and two combine three inputs through ef.p0_2 and hand the result to ef.z0_2.r with a scope. The
 * fragment kinds return value cast to a nullable fragment type. Kinds 15, 17, 19, 21, 23 and 28
 * expect value to be another DeferredProvider, call it, and cast what it returns to
 * ViewModelStoreOwner, so one provider can lazily supply a fragment to a view-model lookup. Any
 * kind not listed returns value cast to LauncherHomeFragment.
 */
package app.network

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModelStoreOwner
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.h0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y_2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.BrowserHistoryFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob

class DeferredProvider(
    private val value : Any?,
    private val kind : Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val logConfig = value as com.moloco.sdk.internal.a_2
                // Logging is enabled through the debug system property
                logConfig.a = run {
                    var result: String?
                    try {
                        // SystemProperties is reached through reflection; if the class or method
                        // is missing, or the result is not a String, the outer catch runs and
                        // logging stays off.
                        val buildClass = Class.forName("android.os.SystemProperties")
                        val getMethod: Method = buildClass.getMethod("get", String::class.java)
                        val str = getMethod.invoke(null, "debug.moloco.enable_logs") as String
                        result = try {
                            // An empty property becomes "false"; any other text goes to
                            // parseBoolean, which is true only for "true" in any letter case, so
                            // "1" or "yes" leave logging off.
                            if (!TextUtils.isEmpty(str))
                                str
                            else
                                "false"
                        } catch (e: Exception) {
                            str
                        }
                    } catch (e: Exception) {
                        result = "false"
                    }
                    java.lang.Boolean.parseBoolean(result)
                }
                Unit
            }
            2 -> {
                val publisher = value as v_2
                // The result is null when j or any later link in the chain is null; otherwise
                // v_2.a receives both the publisher and its j.
                publisher.j
                    ?.let { v_2.a(publisher, it) }
                    ?.d
                    ?.c
            }
            // The isTablet value comes from a boolean resource, so it follows whichever resource
            // qualifiers the platform selects for the current device configuration.
            4 -> (value as com.moloco.sdk.internal.services.j).a
                // is tablet or not
                .getResources()
                .getBoolean(com.ironsource.sdk.mediation.R.bool.isTablet)
            // A null value passes through these fragment casts, but an object of another type
            // throws ClassCastException.
            14 -> (value as BrowserHistoryFragment?)
            16 -> (value as BrowserTabFragment?)
            18 -> (value as BaseBottomSheetFragment?)
            20 -> (value as BaseFragment?)
            22 -> (value as BrowserFragment?)
            24 -> (value as ec.v_2).c
            25 -> (value as () -> Any?).invoke()
            26 -> (value as m.o_2).s.value as v.i?
            27 -> (value as AppDrawerFragment?)
            // Kind 0, next, builds its context with l0_2.p, then adds bc.g's a_6 and a
            // CoroutineName; later additions replace elements with the same key, so this name
            // overrides any earlier one.
            15,17,19,21,23,28 -> (value as DeferredProvider).invoke() as ViewModelStoreOwner?
            0 -> com.moloco.sdk.internal.publisher.l0_2.p(SupervisorJob(), mc.g(bf.b0_2.a))
                .plus((value as bc.g).a_6)
                .plus(CoroutineName("ktor-android-context"))
            // Kind 3 calls the stored function with null and discards its result.
            3 -> {
                (value as bf.n1_2).invoke(null)
                Unit
            }
            5 -> {
                val renderer = value as y_2
                // Kinds 5 and 12 follow the same pattern; their m_2 arguments differ only in the
                // last number, 1 here and 2 in kind 12.
                val combined = ef.p0_2(
                    renderer.f,
                    renderer.d.e,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m_2(3, null, 1)
                )
                ef.z0_2.r(combined, renderer.c, ef.c1.a, false)
            }
            6 -> {
                (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2)
                    .apply {
                        // All three fields are nulled, dropping the stream object's references to
                        // them.
                        c = null
                        d = null
                        e = null
                    }
                Unit
            }
            // Kind 7 returns whatever h0_2.d computes from the Context.
            7 -> h0_2.d(value as Context)
            8 -> {
                val nativeAd = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d0_2
                de.i0_2.F(de.i0_2.F(de.i0_2.F(nativeAd.a, nativeAd.b), nativeAd.c), nativeAd.d)
            }
            // When the listener is null, kinds 9 and 10 do nothing and still return Unit.
            9 -> {
                (value as p1).adShowListener?.a()
                Unit
            }
            10 -> {
                (value as r1).g?.a()
                Unit
            }
            11 -> {
                val companion = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
                companion.h.b(companion.g)
                companion.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2.a)
                Unit
            }
            12 -> {
                val renderer = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d2_2
                val combined = ef.p0_2(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d2_2.c(renderer),
                    renderer.l.e,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m_2(3, null, 2)
                )
                ef.z0_2.r(combined, renderer.scope, ef.c1.a, false)
            }
            13 -> {
                // The result keeps its initial value if the property is missing, is rejected by
                // ye.l_2.j0, or reading it throws; an exception is logged and not rethrown.
                var userAgent = ""
                try {
                    val property = System.getProperty("http.agent")
                    if (property != null && !ye.l_2.j0(property)) {
                        userAgent = property
                    }
                } catch (e: Exception) {
                    MolocoLogger.error("WebBrowserUserAgentService", e.toString())
                }
                userAgent
            }
            else -> (value as LauncherHomeFragment?)
        }
    }
}
