/*
 * LRU cache that sizes entries by their resource size. It passes evicted resources to an engine's
 * recycler and shrinks itself in response to memory-trim levels.
 */
package image.cache;

import engine.CachedResource;
import engine.ResourceEngine;

import util.BoundedCache;

public final class SizedLruCache extends BoundedCache {
    /**
     * Until this is set, eviction does not recycle anything.
     */
    public ResourceEngine memoryCache;

    public SizedLruCache(long maxSize) {
        super(maxSize);
    }

    @Override // util.BoundedCache
    public final int getItemSize(Object obj) {
        int size;
        CachedResource resource = (CachedResource) obj;
        // A null entry still counts as 1, so it takes up budget.
        if (resource == null) {
            size = 1;
        } else {
            size = resource.getSize();
        }
        return size;
    }

    @Override // util.BoundedCache
    public final void onItemEvicted(Object obj, Object obj2) {
        CachedResource value;
        ResourceEngine engine = this.memoryCache;
        // Resources are recycled only when both the engine and the evicted value are non-null.
        if (engine != null && (value = (CachedResource) obj2) != null) {
            engine.recycler.recycle(value, true);
        }
    }

    public final void trimMemory(int level) {
        long maxSize;
        // Levels 40 and above empty the cache. Levels 20–39, and exactly 15, halve it. Every other
        // level does nothing. For example, with a max of 100 units, level 20 trims to 50 and level
        // 40 trims to 0.
        if (level < 40) {
            if (level < 20 && level != 15) {
                return;
            }
            // maxSize is read under the cache's own lock before the halved size is computed.
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2);
            return;
        }
        trimToSize(0L);
    }
}
