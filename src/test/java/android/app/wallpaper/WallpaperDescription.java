package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which the SDK 35 runtime
 * jar lacks, so any WallpaperManager use fails to load the shadow. An empty class on the test class path lets it load.
 */
public final class WallpaperDescription {
}
