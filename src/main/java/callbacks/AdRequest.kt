package callbacks

/** The request the ads ThrowingCoroutine lambda is built with (its constructor takes it and keeps nothing of it). */
class AdRequest
