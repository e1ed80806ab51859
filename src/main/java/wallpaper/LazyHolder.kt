/*
 * Caches the result built from the argument of the first get call. Later calls return that cached
 * result and ignore their argument.
 */
package wallpaper

// Double-checked locking: the initializer runs once and is then released.
class LazyHolder<T, A>(private var initializer: ((T?) -> A)?) {

    /**
     * Volatile, so a value stored under the lock is seen by the unlocked fast path.
     */
    @Volatile
    private var value: Any? = null

    operator fun get(arg: T?): A {
        val local = value

        local?.let { return local as A }

        synchronized(this) {
            return (value
                ?: initializer!!(
                    arg
                ).apply {
                    value = this
                    initializer = null
                }) as A
        }
    }
}
