/*
 * A HomeAction wrapping one AppModel; toString prints it as AddToHome.
 */
package app.launcher.ui

import app.model2.AppModel

data class AddToHomeAction(val appModel: AppModel) : HomeAction() {
    override fun toString(): String = "AddToHome(appModel=$appModel)"
}
