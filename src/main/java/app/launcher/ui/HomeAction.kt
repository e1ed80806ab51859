package app.launcher.ui

/** What a long-press menu of an app (drawer or home page) asks the launcher to do with it. */
sealed class HomeAction
