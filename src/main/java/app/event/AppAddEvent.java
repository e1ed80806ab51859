/*
 * Event carrying a package name and a UserHandle2 with a code chosen by the caller; toString
 * prints both fields.
 */
package app.event;

import user.UserHandle2;

public final class AppAddEvent extends Event {

    public String packageName;
    public UserHandle2 userHandle;

    public AppAddEvent(int code) {
        super(code);
    }

    @Override
    public final String toString() {
        return "AppAddEvent{" +
                "packageName='" + packageName + '\'' +
                ", userHandle=" + userHandle +
                '}';
    }
}
