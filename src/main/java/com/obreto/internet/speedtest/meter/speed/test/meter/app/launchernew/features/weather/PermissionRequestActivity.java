/*
 * Asks the user for coarse location access and reports the outcome to the ResultReceiver passed in
 * the launching intent under "result_receiver". onCreate either finishes at once or starts the
 * request. onRequestPermissionsResult records the outcome in resultCode, and finish sends that
 * code to the receiver before closing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.weather;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.content.ContextCompat;

public class PermissionRequestActivity extends Activity {
    /**
     * Stays 0 unless request 1 comes back granted, so a denial, an empty grant array or an early
     * close all report 0.
     */
    public int resultCode = 0;
    public ResultReceiver resultReceiver;

    @Override
    public final void finish() {
        ResultReceiver receiver = this.resultReceiver;
        if (receiver != null) {
            receiver.send(this.resultCode, null);
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When access is already granted, finish runs before the receiver is read from the intent,
        // so nothing is sent.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            finish();
            return;
        }
        this.resultReceiver = (ResultReceiver) getIntent().getParcelableExtra("result_receiver");
        if (this.resultReceiver == null) {
            finish();
            return;
        }
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 1);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            this.resultCode = -1;
        }
        finish();
    }
}
