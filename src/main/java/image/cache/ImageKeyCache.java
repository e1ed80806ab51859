/*
 * Turns cache keys into lowercase-or-uppercase hex digest strings and memoizes them. Digests come
 * from a pool, and results are kept in a bounded cache of 1000.
 */
package image.cache;

import app.nativead.NativeAdRenderer;

import keys.CacheKey;

import pool.ObjectPool;
import pool.Pools;

import util.BoundedCache;
import util.HexChars;

public final class ImageKeyCache {
    public final BoundedCache cache = new BoundedCache(1000L);
    public final ObjectPool digestPool = Pools.threadSafe(10, new NativeAdRenderer(22));

    public final String computeDigest(CacheKey key) {
        String hex;
        // The try/finally hands the borrowed digest back to the pool even if hashing the key
        // throws.
        DigestWrapper digestWrapper = (DigestWrapper) this.digestPool.acquire();
        try {
            key.updateDigest(digestWrapper.digest);
            // digest() also resets the MessageDigest, so the pooled instance starts clean for the
            // next borrower.
            byte[] digest = digestWrapper.digest.digest();
            char[] buffer = HexChars.buffer;
            // The char buffer is a shared static, so concurrent callers must lock it while filling
            // and copying it.
            synchronized (buffer) {
                for (int i = 0; i < digest.length; i++) {
                    // Masking maps the signed byte into 0..255, and then each nibble indexes the
                    // digit table, high nibble first. For example, byte 0x3A gives 58, so 58>>>4
                    // is 3 and 58&15 is 10.
                    int value = digest[i] & 255;
                    int index = i * 2;
                    char[] digits = HexChars.digits;
                    buffer[index] = digits[value >>> 4];
                    buffer[index + 1] = digits[value & 15];
                }
                hex = new String(buffer);
            }
            return hex;
        } finally {
            this.digestPool.release(digestWrapper);
        }
    }

    // Returns the cached digest for the key, computing and caching it when absent.
    public final String getDigest(CacheKey key) {
        String digest;
        // The lookup and the insert take the lock separately, and hashing runs outside it. Two
        // threads missing on the same key may both compute the digest. Both get the same string,
        // and the last put stays.
        synchronized (cache) {
            digest = (String) cache.get(key);
        }
        if (digest == null) {
            digest = computeDigest(key);
        }
        synchronized (cache) {
            // The entry is put back even on a cache hit.
            cache.put(key, digest);
            return digest;
        }
    }
}
