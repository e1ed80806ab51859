// Stand-in for the Android Support Library v4 (com.android.support:support-v4, not served on Maven Central here):
// only the member GraphView (com.jjoe64:graphview, served) calls; it forwards to the platform's View.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
