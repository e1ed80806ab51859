/*
 * Location permission check run as a load result. It reads the context held by the base class and
 * checks location permission grants.
 */
package app.permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

import loading.AdLoadResult;

public final class LocationPermissionRequest extends AdLoadResult {
    public final int kind;

    public LocationPermissionRequest(int kind) {
        // The constructor passes fixed values to the base class and records only which kind of
        // check this is.
        super((byte) 0, 4);
        this.kind = kind;
    }

    @Override
    public final void execute() {
        // Both kinds run the same steps. execute returns nothing and stores neither check result
        // in a field.
        switch (this.kind) {
            case 0:
                // checkSelfPermission returns 0 when the permission is granted. So the coarse
                // permission is queried only when fine location is not granted. The cast requires
                // the inherited context to be a Context.
                if (ContextCompat.checkSelfPermission((Context) this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    ContextCompat.checkSelfPermission((Context) this.context, "android.permission.ACCESS_COARSE_LOCATION");
                    break;
                }
                break;
            default:
                if (ContextCompat.checkSelfPermission((Context) this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    ContextCompat.checkSelfPermission((Context) this.context, "android.permission.ACCESS_COARSE_LOCATION");
                    break;
                }
                break;
        }
    }
}
