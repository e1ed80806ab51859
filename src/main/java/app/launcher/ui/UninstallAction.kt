/*
 * A HomeAction wrapping one AppModel; toString prints it as UnInstall.
 */
package app.launcher.ui

import app.model2.AppModel

data class UninstallAction(val appModel: AppModel) : HomeAction() {
    override fun toString(): String = "UnInstall(appModel=$appModel)"
}
