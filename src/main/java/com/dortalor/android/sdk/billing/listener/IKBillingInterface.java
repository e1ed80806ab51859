package com.dortalor.android.sdk.billing.listener;

/**
 * Marker type of the SDK's billing front ends (billing.BillingAdapter implements it); it declares
 * no members because no caller asks it for any.
 */
public interface IKBillingInterface {
}
