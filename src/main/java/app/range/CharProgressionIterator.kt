/*
 * Steps through chars from first toward last by step, working on their codes as ints. hasNext is
 * set once from the direction of step and cleared when the code equal to last is returned.
 */
package app.range

class CharProgressionIterator(
    first: Char,
    last: Char,
    val step: Int
) : Iterator<Char> {

    val finalElement: Int = last.code
    var hasNext: Boolean = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    /**
     * For an empty progression, next starts at last. A call to next() then meets the final code
     * with hasNext false and throws.
     */
    var next: Int = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun next(): Char {
        val i = next
        if (i == finalElement) {
            if (!hasNext) {
                throw java.util.NoSuchElementException()
            }
            hasNext = false
        } else {
            next = i + step
        }
        return i.toChar()
    }
}
