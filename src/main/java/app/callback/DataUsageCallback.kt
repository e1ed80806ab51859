/*
 * Bundles one captured object with an integer kind into a no-argument function, so one class can
 * stand in for many different callbacks. Calling invoke switches on kind, casts target to the type
 * that branch expects and passes it to a static helper, then returns whatever that helper returns.
 * The creator must pair kind and target correctly, because a mismatched pair fails with a cast
 * error only when invoke runs, not at construction. Kind 26 consumes a stored block, and kinds 28
 * and above wrap an activity lifecycle in a new ObserverHolder.
 */
package app.callback

import android.app.Activity
import com.adjust.sdk.AdjustAttribution
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFullAdFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.WhoIsConnectedFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenDialogHelper
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.`HomeScreenDialogHelper$showRateUsDialog$1`
import app.ads.callbacks2.DataCallback
import io.playgap.sdk.InitError
import app.observer.ObserverHolder
import kotlin.jvm.internal.Ref

/**
 * Both fields are fixed at construction. target is nullable, but every branch casts it to a
 * non-null type, so a null target throws as soon as invoke runs, whatever the kind.
 */
class DataUsageCallback(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 through 28 have their own branch. Any other value, including a negative one,
        // reaches the else branch and is treated as a backup ad activity.
        when (kind) {
            0 -> return HomeFragment.runHomeCallback(target as HomeFragment)
            1 -> return HomeFragmentNew.runHomeCallback(target as HomeFragmentNew)
            2 -> return com.dortalor.sdk.ik_sdk.c0.f.a(target as InitError)
            3 -> return BrowserTabFragment.runBrowserTabCallback(target as BrowserTabFragment)
            4 -> return `HomeScreenDialogHelper$showRateUsDialog$1`.onRateUsAction(target as HomeScreenDialogHelper)
            5 -> return OnBoardFullAdFragment.runOnBoardCallback(target as OnBoardFullAdFragment)
            6 -> return WhoIsConnectedFragment.runWhoIsConnectedCallback(target as WhoIsConnectedFragment)
            7 -> return kotlin.jvm.internal.g0_2.h(target as Array<Any?>)
            8 -> return com.dortalor.sdk.ik_sdk.e0.o1.c(target as Activity)
            9 -> return com.dortalor.sdk.ik_sdk.e0.r0_2.a(target as AdjustAttribution)
            10 -> return com.dortalor.sdk.ik_sdk.f.k.a(target as com.dortalor.sdk.ik_sdk.f.k)
            11 -> return com.dortalor.sdk.ik_sdk.h.a1_2.a(target as IKSdkInterDto)
            12 -> return com.dortalor.sdk.ik_sdk.h.b1_2.a(target as IKSdkNativeDto)
            13 -> return com.dortalor.sdk.ik_sdk.h.c1.a(target as IKSdkNativeFullScreenDto)
            14 -> return com.dortalor.sdk.ik_sdk.h.e1_2.a(target as IKSdkRewardDto)
            15 -> return com.dortalor.sdk.ik_sdk.h.f1_2.a(target as IKSdkRewardInterDto)
            16 -> return com.dortalor.sdk.ik_sdk.h.h.a(target as DataCallback)
            17 -> return com.dortalor.sdk.ik_sdk.h.m0_2.a(target as IKSdkCustomNCLDto)
            18 -> return com.dortalor.sdk.ik_sdk.h.n0_2.a(target as IKSdkProdOpenDto)
            19 -> return com.dortalor.sdk.ik_sdk.h.o0_2.a(target as IKSdkProdRewardDto)
            20 -> return com.dortalor.sdk.ik_sdk.h.p0_2.a(target as IKSdkProdWidgetDto)
            21 -> return com.dortalor.sdk.ik_sdk.h.r0_2.a(target as IKSdkBackupAdDto)
            22 -> return com.dortalor.sdk.ik_sdk.h.v0_2.a(target as IKSdkBannerDto)
            23 -> return com.dortalor.sdk.ik_sdk.h.w0_2.a(target as IKSdkBannerCollapseDto)
            24 -> return com.dortalor.sdk.ik_sdk.h.x0_2.a(target as IKSdkBannerCollapseCustomDto)
            25 -> return com.dortalor.sdk.ik_sdk.h.y0_2.a(target as IKSdkBannerInlineDto)
            26 -> {
                // Runs the pending block once, then clears it
                val ref = target as Ref.ObjectRef<Any?>
                // The element may already be null, for example after an earlier invoke cleared it.
                // In that case nothing runs, but the element is still set to null.
                val function = ref.element as Function0<*>?
                function?.invoke()
                // Clearing happens only after the block returns. If the block throws, the element
                // stays set, and a later invoke would run it again.
                ref.element = null
                return Unit
            }
            27 -> return com.dortalor.sdk.ik_sdk.m.j.a(target as IKSdkProdWidgetDetailDto)
            28 -> {
                // Each call builds a fresh ObserverHolder around the activity's lifecycle, so two
                // invocations give two separate holders.
                val lifecycle = (target as IkmInterAdActivity).lifecycle
                return ObserverHolder(lifecycle)
            }
            else -> {
                // Works like kind 28 but for the backup activity type, and every unlisted kind
                // ends up here.
                val lifecycle = (target as IkmInterBackUpAdActivity).lifecycle
                return ObserverHolder(lifecycle)
            }
        }
    }
}
