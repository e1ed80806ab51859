/*
 * An extension lambda that, when applied, sets the receiver's a to the user agent from
 * DevKitCoreHolder's core.
 */
package com.moloco.sdk.internal.http

import com.moloco.sdk.xenoss.sdkdevkit.android.core.DevKitCoreHolder
import ec.e1_2

internal val HttpPluginInstaller: e1_2.() -> Unit = {
    a = DevKitCoreHolder.devKitCore.userAgent
}
