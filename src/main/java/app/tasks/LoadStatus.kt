package app.tasks

/** Where a background task stands. */
enum class LoadStatus { PENDING, RUNNING, FINISHED }
