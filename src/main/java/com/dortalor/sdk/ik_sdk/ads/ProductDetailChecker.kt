package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
class ProductDetailChecker(private val placement: String) {

    /**
     * Kiểm tra xem ad unit placement được cấu hình là Prod Inter, Rewarded hay Prod Widget.
     *
     * Cụ thể:
     * - Gọi [AdsManager.mRepository.findProdInterDetail] để kiểm tra xem quảng cáo có phải là Prod Inter không.
     * - Nếu không phải, kiểm tra xem quảng cáo có phải là Rewarded không.
     * - Nếu vẫn không phải, kiểm tra xem quảng cáo có phải là Prod Widget không.
     *
     * Nếu quảng cáo là Prod Inter, Rewarded hoặc Prod Widget, hàm trả về true.
     * Nếu quảng cáo không phải là Prod Inter, Rewarded hoặc Prod Widget, hàm trả về false.
     *
     * @return true nếu quảng cáo là Prod Inter, Rewarded hoặc Prod Widget, false nếu không.
     */
    suspend fun check(): Boolean {
        // The checks run in order and stop at the first match, so later lookups are skipped once
        // one finds a detail. A null repository makes every lookup null, which gives false.
        return when {
            AdsManager.mRepository?.findProdInterDetail(placement) != null -> true
            AdsManager.mRepository?.findRewardDetail(placement) != null -> true
            AdsManager.mRepository?.findProdWidgetDetail(placement) != null -> true
            else -> false
        }
    }
}
