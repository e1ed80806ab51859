/*
 * Finishes a prepared Cipher on the input and returns an empty byte array if anything is thrown.
 */
package com.dortalor.android.sdk.ads.core

import javax.crypto.Cipher

object CipherUtil {
    @JvmStatic
    fun doFinal(cipher: Cipher, inputBytes: ByteArray): ByteArray {
        return try {
            cipher.doFinal(inputBytes)
        } catch (e: Throwable) {
            ByteArray(0)
        }
    }
}
