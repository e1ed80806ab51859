package callbacks

/** The request the ads ThrowingCoroutine U..X lambdas are built with (their constructors take it and keep nothing of it). */
class AdRequest
