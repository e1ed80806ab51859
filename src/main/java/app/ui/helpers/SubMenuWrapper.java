/*
 * Submenu that, beyond the base SubMenuBuilder, only overrides p so the flag reaches z too.
 */
package app.ui.helpers;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class SubMenuWrapper extends SubMenuBuilder {
    // Forwards the call to the parent menu as well
    @Override
    public final void p(boolean value) {
        super.p(value);
        this.z.p(value);
    }

    /**
     * Passes the context, parent menu and item straight to SubMenuBuilder; the wrapper adds no
     * state of its own.
     */
    public SubMenuWrapper(Context context, MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        super(context, menuBuilder, menuItemImpl);
    }
}
