/*
 * The callback contract a subscription flow reports to. It carries billing readiness, queried
 * product details keyed by String, a missing subscription item, a purchase to check, the end of
 * the purchase fetch, and a boolean for updating stored state.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface SubscriptionListener {
    void onBillingInitialized();

    void onQueryProductSuccess(@NotNull Map<String, ProductDetails> productDetailsMap);

    void subscriptionItemNotFound();

    void checkPurchaseStatus(@NotNull Purchase purchase);

    void onSubscriptionPurchasedFetched();

    /**
     * The argument reports whether products are granted. Implementers decide what to persist from
     * it.
     */
    void updatePref(boolean isGrantedProducts);
}
