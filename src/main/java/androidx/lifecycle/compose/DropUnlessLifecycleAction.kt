/*
 * No-argument function object whose invoke throws NullPointerException.
 */
package androidx.lifecycle.compose

class DropUnlessLifecycleAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
