/*
 * Event holding a package name and a UserHandle2, with a code chosen by the caller.
 */
package app.event;

import user.UserHandle2;

public final class AppUpdateEvent extends Event {

    public String packageName;
    public UserHandle2 userHandle;

    public AppUpdateEvent(int code) {
        super(code);
    }

}
