package callbacks

/** The listener FetchConfig holds while the splash waits for the remote config (SplashConfigCallback). */
interface RemoteConfigCallback
