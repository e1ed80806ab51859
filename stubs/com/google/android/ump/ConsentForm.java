// Stand-in for the User Messaging Platform (UMP consent, not served on Maven Central here): only the members this app calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
