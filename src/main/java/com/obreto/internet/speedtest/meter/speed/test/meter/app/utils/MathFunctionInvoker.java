/*
 * Wraps the KtUtils functions op0 to op8 as a Function3 of three Integers. classId, fixed at
 * construction, chooses which function runs, and its return value passes back unchanged.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import kotlin.jvm.functions.Function3;

public final class MathFunctionInvoker implements Function3 {
    public MathFunctionInvoker(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int classId = this.classId;
        // All three arguments must be non-null Integers; otherwise the cast or unboxing throws
        // before any op runs.
        int firstValue = ((Integer) first).intValue();
        int secondValue = ((Integer) second).intValue();
        int thirdValue = ((Integer) third).intValue();
        // classId selects which KtUtils function receives the three values
        switch (classId) {

            case 0:
                return KtUtils.op0(firstValue, secondValue, thirdValue);

            case 1:
                return KtUtils.op1(firstValue, secondValue, thirdValue);

            case 2:
                return KtUtils.op2(firstValue, secondValue, thirdValue);

            case 3:
                return KtUtils.op3(firstValue, secondValue, thirdValue);

            case 4:
                return KtUtils.op4(firstValue, secondValue, thirdValue);

            case 5:
                return KtUtils.op5(firstValue, secondValue, thirdValue);

            case 6:
                return KtUtils.op6(firstValue, secondValue, thirdValue);

            case 7:
                return KtUtils.op7(firstValue, secondValue, thirdValue);

            // Ids 0 to 7 are matched explicitly, so 8 and every other value, negative ones
            // included, call op8.
            default:
                return KtUtils.op8(firstValue, secondValue, thirdValue);
        }
    }

    public final int classId;
}
