/*
 * Reads the first two list elements as Numbers converted to Int, then throws NullPointerException.
 */
package androidx.compose.ui.text

class JvmAnnotatedStringTransform : (List<*>) -> Unit {
    override fun invoke(
        ranges: List<*>
    ) {
        val start = (ranges[0] as Number).toInt()
        val end = (ranges[1] as Number).toInt()
        throw NullPointerException()
    }
}
