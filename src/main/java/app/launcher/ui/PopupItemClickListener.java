/*
 * Click listener for the popup menu entries on an app row. It turns the click into an action
 * object for the row's AppModel, passes that to the adapter's clickListener, then closes the
 * popup. The type code given at construction picks the action.
 */
package app.launcher.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.model2.AppModel;

public final class PopupItemClickListener implements View.OnClickListener {
    public final int type;
    public final AppListAdapter handler;
    public final AppModel item;
    public final PopupWindow popupWindow;

    public PopupItemClickListener(AppListAdapter appListAdapter, AppModel appModel, PopupWindow popupWindow, int type) {
        this.type = type;
        this.handler = appListAdapter;
        this.item = appModel;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 sends InfoAction, 1 sends UninstallAction, 2 sends AddToHomeAction, and any other
        // code sends RemoveHomeAction.
        switch (this.type) {
            case 0:
                this.handler.clickListener.invoke(new InfoAction(this.item));
                // Dismiss runs only after the action has been delivered, so if the listener
                // throws, the popup stays open.
                this.popupWindow.dismiss();
                return;
            case 1:
                this.handler.clickListener.invoke(new UninstallAction(this.item));
                this.popupWindow.dismiss();
                return;
            case 2:
                this.handler.clickListener.invoke(new AddToHomeAction(this.item));
                this.popupWindow.dismiss();
                return;
            default:
                this.handler.clickListener.invoke(new RemoveHomeAction(this.item));
                this.popupWindow.dismiss();
                return;
        }
    }
}
