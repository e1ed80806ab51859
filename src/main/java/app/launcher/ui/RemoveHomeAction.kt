/*
 * A HomeAction wrapping one AppModel; toString prints it as RemoveHome.
 */
package app.launcher.ui

import app.model2.AppModel

data class RemoveHomeAction(val appModel: AppModel) : HomeAction() {
    override fun toString(): String = "RemoveHome(appModel=$appModel)"
}
