/*
 * A plain holder for a title and a subtitle TextView; both start null.
 */
package app.launcher;

import android.widget.TextView;

public final class ItemViews {
    public TextView titleView;
    public TextView subtitleView;
}
