package com.dortalor.sdk.ik_sdk.billing

import android.util.Base64
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.google.gson.Gson
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import kotlinx.coroutines.coroutineScope
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** The products the user owns, as the SDK last read them, and the remove-ads answer drawn from them. */
internal object IapPackageCache {
    @JvmField
    val gson = Gson()

    /** When the owned packages were read (0 = never) and the packages. */
    @Volatile
    var iapPackageCache: Pair<Long, ArrayList<SdkIapPackageDto>> = Pair(0L, ArrayList())

    /** A purchase just made, counted as owned until the store lists it. */
    @Volatile
    var tempIapPackage: SdkTempIapPackageDto? = null

    /** When remove-ads was last worked out (0 = never) and the answer. */
    @Volatile
    var removeAds: Pair<Long, Boolean> = Pair(0L, false)

    /** The remote config value [key] as text; empty when unset. */
    fun remoteValue(key: String): String = AdsManager.getRemoteConfigData()[key]?.asString().orEmpty()

    /** A list of product ids from the remote config value [key] (a JSON array); empty when unset or unreadable. */
    fun getList(key: String): List<String> = runCatching {
        val raw = remoteValue(key)
        // An empty or malformed value makes fromJson return null or throw, and both end as an
        // empty list; for example, ["a","b"] gives [a, b].
        gson.fromJson(raw, Array<String>::class.java)?.toList()
    }.getOrNull() ?: emptyList()

    /**
     * Whether [signature] (base64) is the SHA1withRSA signature of [purchaseJson] under [key], the app's base64
     * X.509 RSA public key. Without a key, or with a bad key or signature, it is not.
     */
    fun verifySignature(productId: String, key: String?, purchaseJson: String, signature: String): Boolean {
        // Empty inputs fail before any crypto work, so with no key nothing ever verifies.
        if (key.isNullOrEmpty() || purchaseJson.isEmpty() || signature.isEmpty()) return false
        return try {
            // The key must be base64 X.509 SubjectPublicKeyInfo; a malformed key throws and is
            // reported as false below.
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(publicKey)
                // toByteArray uses UTF-8, so the bytes must match the purchase JSON exactly as the
                // store signed it.
                update(purchaseJson.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // Exceptions are logged with the product id and reported as an unverified signature,
            // never rethrown.
            BillingHolder.log("verify") { "productId=$productId: $e" }
            false
        }
    }

    /** True when an owned package is one of the remote config's remove-ads products. */
    suspend fun hasRemoveAdsPurchase(): Boolean = coroutineScope { with(RemoveAdsPurchaseChecker()) { check() } }
}
