/*
 * Event with the fixed code 603 that carries one final UserItem reference.
 */
package app.event;

import app.launcher.UserItem;

public final class ConfigEvent extends Event {


    public final UserItem config;


    public ConfigEvent(UserItem config) {
        super(603);
        this.config = config;
    }

}
