/*
 * Configures a ClientConfig by adding the timeout plugin and then the auxiliary plugin, both with
 * the same ClientLambdas.pluginSetup block. The shared instance e is the block that b_2 passes to
 * ClientBuilder.create.
 */
package com.moloco.sdk.acm.http

import httpclient.ClientConfig
import httpclient.ClientLambdas
import httpplugins.AuxiliaryPlugin
import httpplugins.TimeoutPlugin
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class d_2(i: Int) : Lambda<Unit>(i), Function1<ClientConfig, Unit> {

    override fun invoke(install: ClientConfig) {
        val timeoutPlugin = TimeoutPlugin.key
        val setup = ClientLambdas.pluginSetup
        install.addPlugin(timeoutPlugin, setup)
        install.addPlugin(AuxiliaryPlugin.key, setup)
    }

    companion object {
        @JvmField
        val e = d_2(1)
    }
}
