/*
 * One Function1 serving three calls, chosen by kind. Kind 0 submits param1 as a list to the
 * fragment's network adapter, and kind 1 calls a no-argument function, ignoring param1. Any other
 * kind returns the MatchResult group numbered param1.
 */
package app.wifi

import java.util.regex.MatchResult

class DelegatingFunction(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        when(kind) {
            0 -> {
                val adapter = (target as TimeGraphFragment).allNetworkAdapter
                adapter.submitList(param1 as List<Nothing>)
                return Unit
            }
            1 -> return (target as Function0<*>).invoke()
        }
        val index = param1 as Int
        return (target as MatchResult).group(index)
    }
}
