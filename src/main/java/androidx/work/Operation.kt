/*
 * Top-level suspend function declared to return Any that throws NullPointerException without
 * suspending or returning.
 */
package androidx.work

suspend fun await(): Any {
    throw NullPointerException()
}
