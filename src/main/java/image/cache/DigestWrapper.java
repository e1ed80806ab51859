/*
 * Pairs a MessageDigest with the pool bookkeeping that lets it be borrowed from and returned to an
 * object pool.
 */
package image.cache;

import java.security.MessageDigest;

import pool.PoolState;
import pool.Poolable;

public final class DigestWrapper implements Poolable {
    public final MessageDigest digest;
    /**
     * Each wrapper owns its own pool state, which the pool reads through getPoolState.
     */
    public final PoolState pool = new PoolState();

    public DigestWrapper(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // pool.Poolable
    public final PoolState getPoolState() {
        return this.pool;
    }
}
