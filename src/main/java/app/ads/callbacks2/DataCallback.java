/*
 * Remote config fetch callback: on success a HashMap from key to IKRemoteConfigValue, on failure
 * an IKError describing the problem.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;

public interface DataCallback {
    void onFail(IKError iKError);

    void onSuccess(HashMap<String, IKRemoteConfigValue> hashMap);
}
