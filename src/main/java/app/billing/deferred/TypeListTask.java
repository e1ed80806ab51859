/*
 * Passes a captured ArrayList to a billing or user billing formatter chosen by selector, or for
 * other selectors reads a Kotlin type's classifier from the list's first element.
 */
package app.billing.deferred;

import kotlin.reflect.KType;

/**
 * Unlike its sibling classes, the constructor takes selector first and the list second.
 */
public final class TypeListTask implements kotlin.jvm.functions.Function0 { public final int selector; public final java.util.ArrayList list; public TypeListTask(int selector, java.util.ArrayList list){this.selector = selector; this.list = list;}
    @Override public final Object invoke() { switch (selector) {
        case 0: return com.dortalor.sdk.ik_sdk.billing.BillingManager.productListMessage(list);
        case 1: return com.dortalor.sdk.ik_sdk.billing.BillingManager.purchaseListMessage(list);
        case 2: return com.dortalor.sdk.ik_sdk.billing.BillingManager.detailsListMessage(list);
        case 3: return com.dortalor.sdk.ik_sdk.billing.BillingManager.restoreListMessage(list);
        case 4: return com.dortalor.sdk.ik_sdk.config.UserBillingLoader.describeUserBilling(list);
        // This branch needs a non-empty list whose first element is a KType. An empty list throws
        // IndexOutOfBoundsException, and a different element type throws ClassCastException.
        default: return ((KType) list.get(0)).getClassifier();
    } }
}
