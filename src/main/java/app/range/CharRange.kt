/*
 * A closed char range built on CharProgression, where any range with first after last is empty.
 * All empty ranges compare equal and share the hash -1; non-empty ones compare by both ends.
 */
package app.range

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            return (isEmpty() && other.isEmpty()) ||
                    (first == other.first && last == other.last)
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, 'a'..'c' hashes to 31*97+99 = 3106.
        return if (isEmpty()) -1 else (31 * first.code + last.code)
    }

    override fun toString(): String {
        return "$first..$last"
    }

    fun isEmpty(): Boolean = first.compareTo(last) > 0

    companion object {
        init {
            // An empty range is built once when the class is loaded.
            CharRange('\u0001', '\u0000')
        }
    }
}
