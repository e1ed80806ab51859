/*
 * Supplies several framework and SDK callbacks from one class, each of which forwards to a fixed
 * helper using the stored context. The `create` method builds a fresh SQLite open-helper
 * configuration from the one it is given and opens it with the framework factory. The `run` method
 * picks its helper call from `mode`. The attribution, ad-id and lazy-value callbacks ignore
 * `mode`.
 */
package app.callbacks

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnGoogleAdIdReadListener
import io.bidmachine.BuildInfo
import io.bidmachine.utils.ThrowableRunnable
import io.bidmachine.utils.lazy.LazyValue

class AppInitializer(@JvmField val context: Context, @JvmField val mode: Int) :
    SupportSQLiteOpenHelper.Factory, ThrowableRunnable, LazyValue, OnAttributionChangedListener,
    OnGoogleAdIdReadListener {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Only `b` and `c` are copied from the incoming configuration. `d` and `e` are then forced
        // to true, whatever the caller passed.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun run() {
        // Mode 4 calls `a`; every other mode value, including 0, calls `d`.
        when (mode) {
            4 -> io.bidmachine.e0_2.a(context)
            else -> io.bidmachine.e0_2.d(context)
        }
    }

    override fun onAttributionChanged(adjustAttribution: AdjustAttribution?) {
        com.dortalor.sdk.ik_sdk.e0.r0_2.a(context, adjustAttribution)
    }

    override fun get(): Any? {
        return BuildInfo.a(context)
    }

    override fun onGoogleAdIdRead(advertisingId: String?) {
        com.dortalor.sdk.ik_sdk.e0.s0_2.a(context, advertisingId)
    }
}
