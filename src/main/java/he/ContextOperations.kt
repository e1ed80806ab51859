/*
 * A function object whose kind selects one of eight branches, each casting the two untyped
 * arguments to the types it needs. Kind 0 joins context elements into a comma-separated string,
 * and kind 1 merges an element into an accumulated context. Kinds 2 and 3 look up a builtin
 * serializer for a class and its type arguments, with 3 making the result nullable. The other
 * kinds reduce two Int values.
 */
package he

import app.util3.AppUtils
import kotlin.reflect.KClass
import wifi2.DurationUnits

class ContextOperations(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * An argument of the wrong type throws ClassCastException at its cast. Any kind below 0 or
     * above 6 takes the final range branch.
     */
    override fun invoke(acc: Any?, element: Any?): Any? {
        when (kind) {
            0 -> {
                val acc = acc as String
                element as ContextElement
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            1 -> {
                acc as CoroutineContext
                element as ContextElement
                // Any element with the same key is removed first, so the incoming element replaces
                // it instead of duplicating the key.
                val minusKey = acc.minusKey(element.key)
                if (minusKey === EmptyContext.EMPTY) return element
                // The element under ActivityComponentImpl.INSTANCE is always moved outermost, so get
                // finds it first.
                val interceptor = minusKey[ActivityComponentImpl.INSTANCE]
                if (interceptor == null) return CombinedContext(element, minusKey)
                val left = minusKey.minusKey(ActivityComponentImpl.INSTANCE)
                if (left === EmptyContext.EMPTY) return CombinedContext(interceptor, element)
                return CombinedContext(interceptor, CombinedContext(element, left))
            }
            2 -> {
                acc as KClass<*>
                val argumentSerializers =
                    AppUtils.typeArgumentSerializers(modules.TypeParameterKt.typeParameter, element as List<*>, true)!!
                return AppUtils.builtinSerializer(acc, argumentSerializers, serializers.TypeArgumentProvider(element, 0))
            }
            3 -> {
                acc as KClass<*>
                val argumentSerializers =
                    AppUtils.typeArgumentSerializers(modules.TypeParameterKt.typeParameter, element as List<*>, true)!!
                return AppUtils.builtinSerializer(acc, argumentSerializers, serializers.TypeArgumentProvider(element, 1))
                    ?.let { AppUtils.makeNullable(it) }
            }
            4 -> {
                val acc = acc as Int
                element as Int
                return acc
            }
            5 -> {
                val acc = acc as Int
                element as Int
                // The two values are averaged when they differ by at least the MHZ_40 threshold;
                // otherwise element is kept. For example, acc 10 and element 20 give 15 if a
                // difference of 10 meets the threshold.
                return if (Math.abs(acc - element) >= DurationUnits.MHZ_40.mhz) {
                    (acc + element) / 2
                } else {
                    element
                }
            }
            6 -> {
                acc as Int
                element as Int
                return element
            }
            else -> {
                val acc = acc as Int
                element as Int
                return when {
                    // Maps acc to a fixed value by range: 5200 gives 5250 and 6000 gives 6025. A
                    // value outside every range, such as 5400, falls back to element.
                    acc in 5170..5330 -> 5250
                    acc in 5490..5730 -> 5570
                    acc in 5735..5895 -> 5815
                    acc in 5950..6100 -> 6025
                    acc in 6110..6260 -> 6185
                    acc in 6270..6420 -> 6345
                    acc in 6430..6580 -> 6505
                    acc in 6590..6740 -> 6665
                    acc in 6750..6900 -> 6825
                    acc in 6910..7120 -> 6985
                    else -> element
                }
            }
        }
    }
}
