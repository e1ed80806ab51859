/*
 * Serves two unrelated asynchronous hooks through one class. Built with the first constructor, it
 * listens for Play Billing product details and forwards the response plus the captured purchase
 * context to a purchase or subscription coroutine helper. Built with the second constructor, it
 * acts as a Tasks continuation that hands a finished Remote Config fetch task, along with two
 * earlier tasks, a date and a map, to the fetch handler. Which constructor was used decides which
 * callback's casts can succeed.
 */
package app.billing.deferred;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The fields are typed Object so both constructors can share them. The first constructor stores
 * the activity, a string, the purchase listener and another string, and the caller sets selector.
 */
public final class BillingQueryTask implements com.android.billingclient.api.ProductDetailsResponseListener, Continuation { public final int selector; public final Object handler; public final Object firstTask; public final Object secondTask; public final Object date; public final Object map; public BillingQueryTask(com.dortalor.sdk.ik_sdk.billing.BillingConnection handler, Activity firstTask, String secondTask, com.dortalor.sdk.ik_sdk.purchase.PurchaseListener map, String date, int selector){this.selector = selector; this.handler = handler; this.firstTask = firstTask; this.secondTask = secondTask; this.map = map; this.date = date;}
    /**
     * Fixes selector at 2, so this instance is meant only for then. The onProductDetailsResponse
     * casts expect the first constructor's field types instead.
     */
    public BillingQueryTask(com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler, Task firstTask, Task secondTask, Date date, Map map) { selector = 2;this.handler = handler; this.firstTask = firstTask;this.secondTask = secondTask;this.date = date;this.map = map;}
    /**
     * Selector 0 goes to the purchase launcher. Any other value goes to the subscription query
     * with the product type "subs" and the constant 5.
     */
    @Override public void onProductDetailsResponse(com.android.billingclient.api.BillingResult result, List list) { switch (selector) {
        case 0: { com.dortalor.sdk.ik_sdk.purchase.PurchaseListener listener = (com.dortalor.sdk.ik_sdk.purchase.PurchaseListener) this.map; String productId = (String) this.date; com.dortalor.sdk.ik_sdk.billing.LaunchPurchaseCoroutine.onProductDetailsResponse((com.dortalor.sdk.ik_sdk.billing.BillingConnection) this.handler, (Activity) this.firstTask, (String) this.secondTask, listener, productId, result, list); return; }
        // Here the first string argument, secondTask, is forwarded as the product id, while in
        // case 0 it is the date field that is named productId.
        default: { String productId = (String) this.secondTask; com.dortalor.sdk.ik_sdk.billing.SubscriptionQueryCoroutine.onProductDetailsResult((com.dortalor.sdk.ik_sdk.billing.BillingConnection) this.handler, (Activity) this.firstTask, "subs", productId, 5, (com.dortalor.sdk.ik_sdk.purchase.PurchaseListener) this.map, (String) this.date, result, list); return; }
    } }
    /**
     * Unpacks the fields captured by the second constructor and adds the completed task as the
     * final argument. The casts assume that constructor was used.
     */
    @Override public Object then(Task task) { Date date = (Date) this.date; Task firstTask = (Task) this.firstTask; Task secondTask = (Task) this.secondTask; return ConfigFetchHandler.a((ConfigFetchHandler) this.handler, firstTask, secondTask, date, (Map) this.map, task); }
}
