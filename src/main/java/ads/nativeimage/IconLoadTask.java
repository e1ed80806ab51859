/*
 * Loads an InMobi native ad's icon off the main thread and then completes the ad load through the
 * mapper's callback. The background step looks the icon up in a memory cache keyed by the URL's
 * string form. On a miss, it downloads the icon through DeleteAllTransaction kind 0 with a timeout
 * and caches it. onPostExecute sets the icon and a transparent placeholder image, then reports
 * success or error 109.
 */
package ads.nativeimage;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiConstants;
import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.ads.mediation.inmobi.InMobiMemoryCache;
import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IconLoadTask extends AsyncTask {
    public final AdIconRequest holder;
    public final InMobiMemoryCache memoryCache = new InMobiMemoryCache();
    public final long timeoutSeconds;

    public IconLoadTask(AdIconRequest adIconRequest) {
        this.holder = adIconRequest;
        // Seconds allowed for the download's Future.get before a TimeoutException ends the
        // attempt.
        this.timeoutSeconds = 10L;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        InMobiMemoryCache inMobiMemoryCache = this.memoryCache;
        // In the input map, icon_key holds a URL; the output map reuses icon_key to hold the
        // Drawable.
        HashMap hashMap = (HashMap) objArr[0];
        ExecutorService executorService = Executors.newCachedThreadPool();
        Throwable e;
        try {
            Drawable drawable;
            if (inMobiMemoryCache.get(String.valueOf(hashMap.get("icon_key"))) != null) {
                drawable = inMobiMemoryCache.get(String.valueOf(hashMap.get("icon_key")));
            } else {
                URL url = (URL) hashMap.get("icon_key");
                // The download runs on a separate pool thread. Its result is cached only when it
                // completes within the timeout.
                drawable = (Drawable) executorService.submit(new DeleteAllTransaction(url, 0)).get(this.timeoutSeconds, TimeUnit.SECONDS);
                inMobiMemoryCache.b(String.valueOf(hashMap.get("icon_key")), drawable);
            }
            HashMap hashMap2 = new HashMap<>();
            hashMap2.put("icon_key", drawable);
            return hashMap2;
        } catch (InterruptedException e1) {
            e = e1;
        } catch (ExecutionException e1) {
            e = e1;
        } catch (TimeoutException e1) {
            e = e1;
        }
        // Interruption, a download failure or a timeout all return null, which onPostExecute
        // reports as an image-download failure.
        e.printStackTrace();
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        HashMap<String, Drawable> map2 = (HashMap<String, Drawable>) result;
        super.onPostExecute(map2);
        AdIconRequest adIconRequest = this.holder;
        if (map2 != null) {
            Drawable drawable = map2.get("icon_key");
            InMobiUnifiedNativeAdMapper inMobiUnifiedNativeAdMapper = adIconRequest.mapper;
            inMobiUnifiedNativeAdMapper.setIcon(new ImageAsset(drawable, adIconRequest.uri));
            ArrayList arrayList = new ArrayList();
            // The single placeholder image is colour 0, which is fully transparent, and has a null
            // URI.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            ImageAsset imageAsset = new ImageAsset(colorDrawable, null);
            arrayList.add(imageAsset);
            inMobiUnifiedNativeAdMapper.setImages(arrayList);
            MediationAdLoadCallback mediationAdLoadCallback = inMobiUnifiedNativeAdMapper.c;
            // The icon is already set even when the drawable is null. With no load callback, the
            // error is only logged.
            if (drawable == null || mediationAdLoadCallback == null) {
                AdError adError = InMobiConstants.createAdapterError(109, "InMobi SDK failed to download native ad image assets.");
                String str = InMobiMediationAdapter.TAG;
                Log.w(str, adError.toString());
                if (mediationAdLoadCallback != null) {
                    mediationAdLoadCallback.onFailure(adError);
                }
                return;
            }
            inMobiUnifiedNativeAdMapper.d.mediationNativeAdCallback = (MediationNativeAdCallback) mediationAdLoadCallback.onSuccess(inMobiUnifiedNativeAdMapper);
            return;
        }
        // A null result means the background step failed, so the same error 109 goes to the
        // callback when one exists.
        AdError adError2 = InMobiConstants.createAdapterError(109, "InMobi SDK failed to download native ad image assets.");
        String str2 = InMobiMediationAdapter.TAG;
        Log.w(str2, adError2.toString());
        if (adIconRequest.mapper.c != null) {
            adIconRequest.mapper.c.onFailure(adError2);
        }
    }
}
