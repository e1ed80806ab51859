/*
 * Data for one picker row: a display icon and label, the provider's package and class, and the
 * owning user.
 */
package widgets;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public final class WidgetPickerItem {
    public String className;
    public Drawable icon;
    public String label;
    public String packageName;
    public UserHandle user;
}
