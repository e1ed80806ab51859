/*
 * Writes each ByteBuffer it is given into the FileChannel while keeping a running total, shared
 * with the caller through written, capped at limit. Once the total reaches limit, later calls
 * write nothing.
 */
package app.io

import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ChannelWriteSink(
    val limit: Long,
    val written: Ref.LongRef,
    val channel: FileChannel
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(bb: Any?): Any {
        val buffer = bb as ByteBuffer
        val left = limit - written.element
        val remaining = buffer.remaining().toLong()
        val target: WritableByteChannel = channel
        
        // When the buffer holds more than is left, its limit is lowered so exactly left bytes go
        // out, then restored. For example, with limit 100, written 90 and 25 remaining, it writes
        // 10 bytes and leaves 15 unread.
        if (left < remaining) {
            val oldLimit = buffer.limit()
            buffer.limit(buffer.position() + left.toInt())
            while (buffer.hasRemaining()) {
                target.write(buffer)
            }
            buffer.limit(oldLimit)
            written.element += left
        } else {
            var writtenInner: Long = 0
            while (buffer.hasRemaining()) {
                writtenInner += target.write(buffer)
            }
            written.element += writtenInner
        }
        return Unit
    }
}
