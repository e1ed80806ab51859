/*
 * Keeps the state of a ChannelCopy.copyTo call between resumptions: the sink, offset, channel and
 * shared counter. invokeSuspend stores the resumed value and re-enters copyTo with this object.
 */
package app.io

import channels.ChannelCopy
import continuations.SuspendContinuation
import kotlin.coroutines.Continuation
import io.ktor.utils.io.m_2
import kotlin.jvm.internal.Ref

class FetchContinuation(completion: Continuation<Any?>) : SuspendContinuation(completion) {
    var sink: Function1<Any?, Any?>? = null
    var offset: Long = 0
    var result: Any? = null
    var label = 0
    var channel: m_2? = null
    var offsetRef: Ref.LongRef? = null

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        this.label = label or Int.MIN_VALUE
        return ChannelCopy.copyTo(null, null, 0, this)
    }
}
