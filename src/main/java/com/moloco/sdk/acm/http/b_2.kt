/*
 * Holds two preset no-argument functions chosen by e. f (e = 0) returns i(c_2.a, c_2.b), and g_3
 * (e = 1) calls ClientBuilder.create with d_2.e as its configuration block.
 */
package com.moloco.sdk.acm.http

import httpclient.ClientBuilder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class b_2(i1: Int, @JvmField val e: Int) : Lambda<Any?>(i1), Function0<Any?> {

    override fun invoke(): Any? {
        return when (e) {
            0 -> i(c_2.a, c_2.b)
            else -> ClientBuilder.create(d_2.e)
        }
    }

    companion object {
        @JvmField
        val f = b_2(0, 0)

        @JvmField
        val g_3 = b_2(0, 1)
    }
}
