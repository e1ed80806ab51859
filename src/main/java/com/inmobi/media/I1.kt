/*
 * Wraps a J1 as a no-argument function that returns the result of a.f().
 */
package com.inmobi.media

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class I1(@JvmField val a: J1) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return a.f()
    }
}
