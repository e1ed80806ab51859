/*
 * Per-byte callback that appends the URL-encoded form of each byte to a shared StringBuilder. A
 * space becomes '+' or "%20" depending on spaceAsPlus.
 */
package urlencode

public class UrlComponentEncoder(
    private val spaceAsPlus: Boolean,
    private val builder: StringBuilder,
    private val keepReserved: Boolean
) : (Byte) -> Unit {
    public override fun invoke(byte: Byte) {
        if (byte == 32.toByte()) {
            if (spaceAsPlus) {
                builder.append('+')
            } else {
                builder.append("%20")
            }
        } else if (byte in unreserved || (!keepReserved && byte in reserved)) {
            builder.append(byte.toChar())
        } else {
            builder.append(percentEncode(byte))
        }
    }
}
