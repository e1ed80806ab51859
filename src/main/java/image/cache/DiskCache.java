package image.cache;

import com.moloco.sdk.acm.eventprocessing.h;

import java.io.File;

import keys.CacheKey;

/**
 * File store keyed by cache key, for looking up or writing entries.
 */
public interface DiskCache {
    File getFile(CacheKey key);

    void write(CacheKey key, h writer);
}
