/*
 * Starts a purchase by checking the connection and inputs, storing the listener in
 * pendingCallbacks under the product id and recording a developer payload. It then asks the
 * billing client for product details asynchronously. The details callback either launches
 * LaunchBillingFlowCoroutine in scope or, when no product comes back, runs CancelPendingPurchase
 * and reports an error. A true result only means the query was sent.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal suspend fun PurchaseRepository.launchPurchaseCoroutine(
  productId: String,
  productIkType: String,
  rc: PurchaseListener,
  activity: Activity,
): Boolean {
  trackProduct(productId)
  // 1️⃣ Validate connectivity + input
  if (!isConnected || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productIkType)) {
    // A dropped connection triggers reconnect, but this attempt still fails with
    // BILLING_PRODUCT_NOT_FOUND.
    if (!isConnected) reconnect()
    rc.onPurchaseFailure(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
    return false
  }

  try {
    // 2️⃣ Save pending callback first (before the billing query)
    runCatching {
      pendingCallbacks[productId] = rc
    }

    // 3️⃣ Prepare developer payload (encode type + productId)
    var developerPayload = "$productIkType:$productId"

    // Example: type "inapp" with id "gem_10" gives "inapp:gem_10:<uuid>", while "subs" keeps just
    // "subs:gem_10".
    if (productIkType != "subs") {
      // Non-subscription purchases get a unique id appended
      val uniqueId = UUID.randomUUID().toString()
      developerPayload += ":$uniqueId"
    }
    this.developerPayload = developerPayload
  } catch (e: Exception) {
    reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
    return false
  }

  // 4️⃣ Query ProductDetails (network call)
  return try {
    val pl = listOf(
      QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
        .setProductType(productIkType).build()
    )
    val paramsBuilder =
      QueryProductDetailsParams.newBuilder().setProductList(pl)

    client.queryProductDetailsAsync(
      paramsBuilder.build(),
    ) { billingResult, productDetailsList ->
      // 5️⃣ On ProductDetails response
      onProductDetailsResponse(
        activity,
        productIkType,
        rc,
        productId,
        billingResult,
        productDetailsList
      )
    }

    // True is returned as soon as the query is queued, and the real outcome reaches rc later.
    true
  } catch (e: Exception) {
    reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
    false
  }
}

private fun PurchaseRepository.onProductDetailsResponse(
  activity: Activity,
  iapType: String,
  rc: PurchaseListener,
  productId: String,
  result: BillingResult,
  list: List<ProductDetails>,
) {
  if (list.isNotEmpty()) {
    scope.launchSafely {
      LaunchBillingFlowCoroutine(
        list, iapType, this@onProductDetailsResponse, activity, rc
      ).run()
    }
  } else {
    // An empty details list means the product was not found, so CancelPendingPurchase runs for
    // productId before the error is reported.
    scope.launchSafely(
      block = CancelPendingPurchase(
        this@onProductDetailsResponse, productId, null
      ) as suspend CoroutineScope.() -> Unit
    )
    reportError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE, null)
  }
}
