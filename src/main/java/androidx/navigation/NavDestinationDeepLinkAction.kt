/*
 * Function object taking a NavDeepLinkDslBuilder whose invoke has an empty body.
 */
package androidx.navigation

class NavDestinationDeepLinkAction : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
    }
}
