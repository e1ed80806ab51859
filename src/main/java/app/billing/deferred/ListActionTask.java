/*
 * Delivers a captured product list to a query callback when invoked. The selector chooses among
 * four notifiers, each of which receives both the owner and the list.
 */
package app.billing.deferred;

public final class ListActionTask implements kotlin.jvm.functions.Function0 { public final int selector; public final callbacks.BillingQueryCallback owner; public final java.util.List list; public ListActionTask(callbacks.BillingQueryCallback owner, java.util.List list, int selector){this.selector = selector; this.owner = owner; this.list = list;}
    /**
     * Selectors other than 0, 1 and 2 all reach the adapter's notifier.
     */
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.ProductDetailsCallback.notifyProducts(owner, list);
        case 1: return com.dortalor.sdk.ik_sdk.billing.SubsProductDetailsCallback.notifyProducts(owner, list);
        case 2: return com.dortalor.sdk.ik_sdk.billing.SecondProductDetailsCallback.notifyProducts(owner, list);
        default: return com.dortalor.sdk.ik_sdk.billing.ProductDetailsCallbackAdapter.notifyProducts(owner, list);
    } }
}
