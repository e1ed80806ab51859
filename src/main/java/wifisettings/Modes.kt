package wifisettings

/**
 * Modes are saved by name (see WifiSettings.getEnum), so renaming a constant sends a saved choice
 * back to the default.
 */
enum class ThemeMode { DARK, LIGHT, SYSTEM }

/** How much of each network the lists show. */
enum class ConnectionViewMode { COMPACT, COMPLETE, HIDE }
