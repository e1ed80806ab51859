/*
 * Per-byte callback that appends query text to a StringBuilder. Unreserved and query-reserved
 * bytes stay literal, and other bytes are percent-encoded.
 */
package urlencode

internal class UrlQueryEncoder(private val builder: StringBuilder, private val spaceAsPlus: Boolean) : Function1<Byte, Unit> {
    override fun invoke(byte: Byte) {
        val isUnreserved = byte in unreserved || byte in queryReserved
        if (isUnreserved) {
            builder.append(byte.toChar())
        } else if(spaceAsPlus && byte == 32.toByte()) {
            builder.append('+')
        } else {
            builder.append(percentEncode(byte))
        }
    }
}
