/*
 * A one-argument callback whose classId decides both which static function runs and how the four
 * captured Object fields are read. Id 0 reads them as launcher, DialogUtils, Activity and
 * listener, expects an Intent argument and calls DialogUtils.onFeedbackIntentResult. Ids 1 to 4
 * read them as SDK values and expect an IKAdError argument. The chosen function's return value
 * becomes the callback's result.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import bf.LoadingFlag;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.show.i1_2;
import com.dortalor.sdk.ik_sdk.show.o1;
import com.dortalor.sdk.ik_sdk.ads8.h0_2;
import com.dortalor.sdk.ik_sdk.ads8.i0_2;

import kotlin.jvm.functions.Function1;

public final class DialogResultInvoker implements Function1 {

    public DialogResultInvoker(Object launcher, Object dialogUtils, Object activity, Object dialogClick, int classId) {
        this.classId = classId;
        this.launcher = launcher;
        this.dialogUtils = dialogUtils;
        this.activity = activity;
        this.dialogClick = dialogClick;
    }

    @Override
    public final Object invoke(Object object) {
        // classId selects the callback; the meaning of the captured values depends on it
        switch (this.classId) {
            case 0:
                return DialogUtils.onFeedbackIntentResult((ActivityResultLauncher)this.launcher, (DialogUtils)this.dialogUtils, (Activity)this.activity, (DialogUtils.GeneralDialogClickListener)this.dialogClick, (Intent)object);

            case 1:
                // For ids 1 to 3 the field named dialogClick holds a String, and for id 4 it holds
                // the loaded ad; the field names fit only id 0.
                String string = (String)this.dialogClick;
                return i1_2.a((LoadingFlag)this.launcher, (i1_2)this.dialogUtils, (String)this.activity, string, (IKAdError)object);

            case 2:
                String string2 = (String)this.dialogClick;
                return o1.a((LoadingFlag)this.launcher, (o1)this.dialogUtils, (String)this.activity, string2, (IKAdError)object);

            case 3:
                String string3 = (String)this.dialogClick;
                // Here launcher, dialogUtils and activity are read as three SDK types, none of
                // which matches the type its field name suggests.
                return com.dortalor.sdk.ik_sdk.z.e.a((com.dortalor.sdk.ik_sdk.z.f) this.launcher, (IKSdkBaseLoadedAd) this.dialogUtils, (com.dortalor.sdk.ik_sdk.x.e) this.activity, string3, (IKAdError) object);

            // Any id outside 0 to 3 takes this path, so a wrong id shows up only as a
            // ClassCastException once the callback fires.
            default:
                IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd)this.dialogClick;
                return h0_2.a((i0_2) this.launcher, (com.dortalor.sdk.ik_sdk.x.e) this.dialogUtils, (String) this.activity, loadedAd, (IKAdError) object);
        }
    }

    public final Object activity;
    public final Object dialogClick;
    public final int classId;
    public final Object launcher;
    public final Object dialogUtils;
}
