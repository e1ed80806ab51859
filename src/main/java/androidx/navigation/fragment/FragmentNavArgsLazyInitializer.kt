/*
 * Function object typed to return Any whose invoke never returns and throws NullPointerException.
 */
package androidx.navigation.fragment

class FragmentNavArgsLazyInitializer : () -> Any {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
