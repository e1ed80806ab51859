/*
 * A HomeAction wrapping one AppModel; toString prints it as AppOpenClick.
 */
package app.launcher.ui

import app.model2.AppModel

data class AppOpenClickAction(val appModel: AppModel) : HomeAction() {
    override fun toString(): String = "AppOpenClick(appModel=$appModel)"
}
