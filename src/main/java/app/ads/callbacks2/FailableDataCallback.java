/*
 * Data callback that gets an untyped HashMap on success and no detail on failure.
 */
package app.ads.callbacks2;

import java.util.HashMap;

public interface FailableDataCallback {
    void onFail();

    void onSuccess(HashMap hashMap);
}
