package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.listener.PurchaseCallback
import java.util.UUID

internal suspend fun BillingClient2.launchPurchaseCoroutine(
  productId: String,
  productIkType: String,
  rc: PurchaseCallback,
  activity: Activity,
): Boolean {
  // Tracked before validation, so rejected attempts are tracked too.
  trackProduct(productId)
  // 1️⃣ Validate connectivity + input
  if (!isConnected || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productIkType)) {
    // Reconnects only when disconnected; the caller still gets an error and must retry.
    if (!isConnected) reconnect()
    rc.onPurchaseError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
    return false
  }

  try {
    // 2️⃣ Save pending callback first (before the billing query)
    runCatching {
      // Stored before the async query so the response path can find the callback by productId; a
      // later purchase of the same id replaces it.
      pendingCallbacks[productId] = rc
    }

    // 3️⃣ Prepare developer payload (encode type + productId)
    var developerPayload = "$productIkType:$productId"

    // Example: "subs:premium" stays as is, while "inapp:coins" becomes "inapp:coins:<uuid>" so
    // each one-time purchase gets its own payload.
    if (productIkType != "subs") {
      // Non-subscription purchases get a unique id appended
      val uniqueId = UUID.randomUUID().toString()
      developerPayload += ":$uniqueId"
    }
    saveDeveloperPayload(developerPayload)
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

    // If client is null nothing is queried but true is still returned; true means only that the
    // request was issued.
    client?.queryProductDetailsAsync(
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

    true
  } catch (e: Exception) {
    reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
    false
  }
}

private fun BillingClient2.onProductDetailsResponse(
  activity: Activity,
  iapType: String,
  rc: PurchaseCallback,
  productId: String,
  result: BillingResult,
  list: List<ProductDetails>,
) {
  // A non-empty list starts the billing flow; an empty one clears the pending purchase for
  // productId and reports an initialize error.
  if (list.isNotEmpty()) {
    scope.launchSafely {
      LaunchBillingFlowCoroutine(
        list, iapType, this@onProductDetailsResponse, activity, rc
      )
    }
  } else {
    scope.launchSafely {
      CancelPendingPurchase(
        this@onProductDetailsResponse, productId
      )
    }
    reportError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE, null)
  }
}
