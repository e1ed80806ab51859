package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Listener kết nối Google Play Billing, xử lý kết quả kết nối và retry khi cần.
 *
 * @property repository [PurchaseRepository] dùng để reconnect khi cần.
 * @property callback [BillingInitCallback?] callback kết quả khởi tạo billing.
 * @property retry bộ đếm số lần retry.
 */
class BillingSetupListener(
    private val repository: PurchaseRepository,
    private val callback: BillingInitCallback?,
    private val retry: Ref.IntRef
) : BillingClientStateListener {

    /**
     * OK resets the retry interval, starts the background connect loop once and reports success;
     * any other code may retry and always reports the error.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // Đặt interval về 2s khi kết nối thành công
            repository.connectRetryInterval = 2000L

            // Kick-off background loop nếu chưa chạy
            if (!repository.isBackgroundLoopStarted) {
                // Launched on the repository's own scope, so the loop outlives this listener.
                repository.scope.launch(Dispatchers.Default) {
                    repository.runBackgroundConnectLoop()
                }
            }

            callback?.onInitialized()
        } else {
            // === không phải OK ===
            if (retry.element < 5) {
                retry.element++
                repository.reconnectWithRetry(callback)
            }
            
            // Phân loại lỗi và báo lỗi kết nối
            val errorCode = repository.mapResponseCodeToIKErrorCode(billingResult.responseCode)
            // The error is handled and reported even when a retry was just started, so callers see
            // every failed attempt.
            repository.handleConnectionError(errorCode, Exception(billingResult.debugMessage))
            
            callback?.onInitError(IKBillingError(repository.mapResponseCodeToIKErrorCode(billingResult.responseCode)))
        }
    }

    override fun onBillingServiceDisconnected() {
        // Skipped while the background loop runs, so two reconnect paths never compete.
        if (!repository.isBackgroundConnectLoopRunning()) {
            repository.reconnectWithRetry(callback)
        }
    }
}
