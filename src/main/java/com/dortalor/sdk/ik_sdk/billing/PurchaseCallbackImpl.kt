/*
 * Turns billing purchase callbacks into coroutines launched in scope through launchSafely. Both a
 * completed purchase and a purchase error end in repository.process for the same productId and
 * listener, through RetryPurchaseCoroutine and RestorePurchaseCoroutine respectively.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.init.launchSafely
import com.dortalor.sdk.ik_sdk.purchase.PurchaseListener
import kotlinx.coroutines.CoroutineScope

internal class PurchaseCallbackImpl(
    private val scope: CoroutineScope,
    private val repository: PurchaseRepository,
    private val productId: String,
    private val listener: PurchaseListener?,
) : com.dortalor.sdk.ik_sdk.billing.PurchaseListener {

    override fun onPurchased(purchaseInfo: PurchaseInfo?) {
        scope.launchSafely {
            RetryPurchaseCoroutine(repository, productId, listener).run()
        }
    }

    override fun onPurchaseError(error: IKSdkBillingErrorCode) {
        scope.launchSafely {
            RestorePurchaseCoroutine(repository, productId, listener).run()
        }
    }
}
