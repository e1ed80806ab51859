/*
 * Provides seven shared no-op (Int) -> Unit callbacks, TYPE_ZERO to TYPE_SIX, each tagged with a
 * variant number from 0 to 6 that invoke never reads.
 */
package com.moloco.sdk.internal.publisher.nativead

/**
 * Callback that ignores its argument.
 */
internal class ConstantLambda(private val variant: Int) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // No-op.
    }

    companion object {
        val TYPE_ZERO = ConstantLambda(0)
        val TYPE_ONE = ConstantLambda(1)
        val TYPE_TWO = ConstantLambda(2)
        val TYPE_THREE = ConstantLambda(3)
        val TYPE_FOUR = ConstantLambda(4)
        val TYPE_FIVE = ConstantLambda(5)
        val TYPE_SIX = ConstantLambda(6)
    }
}
