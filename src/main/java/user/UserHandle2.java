package user;

import android.os.Process;
import android.os.UserHandle;

/**
 * A user profile as the launcher keeps it: the UserManager serial number and the handle. Items of
 * the main user keep the component name as their id; items of another profile get "/serial" after
 * it, so the same app in a work profile is a separate item.
 */
public final class UserHandle2 {
    public final long serial;
    public final UserHandle handle;

    public UserHandle2(long serial, UserHandle handle) {
        this.serial = serial;
        this.handle = handle;
    }

    public UserHandle getRealHandle() {
        return handle;
    }

    public String getItemId(String componentName) {
        // Main-user items keep the bare name; with serial 10, "comp" becomes "comp/10".
        return Process.myUserHandle().equals(handle) ? componentName : componentName + "/" + serial;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the serial; the handle is ignored.
        return o instanceof UserHandle2 && ((UserHandle2) o).serial == serial;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(serial);
    }

    @Override
    public String toString() {
        return "UserHandle2{" + serial + "}";
    }
}
