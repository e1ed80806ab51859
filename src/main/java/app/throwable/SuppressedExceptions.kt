package app.throwable

import java.lang.reflect.Method

object SuppressedExceptions {
    // Throwable.addSuppressed(Throwable), or null when the runtime does not provide it.
    @JvmField
    val ADD_SUPPRESSED: Method?

    init {
        // Stays null unless a public addSuppressed taking exactly one Throwable exists; the first
        // match wins.
        var addSuppressed: Method? = null
        // getMethods returns only public members, inherited ones included.
        val methods = Throwable::class.java.methods
        for (i in methods.indices) {
            val method = methods[i]
            if (method.name == "addSuppressed") {
                val parameterTypes: Array<Class<*>> = method.parameterTypes
                if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                    addSuppressed = method
                    break
                }
            }
        }
        ADD_SUPPRESSED = addSuppressed
        // Also searches for getSuppressed; the position found is not used.
        var i = 0
        while (i < methods.size) {
            if (methods[i].name == "getSuppressed") {
                break
            }
            i++
        }
    }
}
