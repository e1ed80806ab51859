/*
 * Immutable event with the fixed code 601 that pairs a package name with a UserHandle2.
 */
package app.event;

import user.UserHandle2;

public final class PackageUserEvent extends Event {

    public final String packageName;
    public final UserHandle2 userHandle;

    public PackageUserEvent(String packageName, UserHandle2 userHandle) {
        super(601);
        this.packageName = packageName;
        this.userHandle = userHandle;
    }
}
