package android.app.wallpaper;

/**
 * Empty class: Robolectric 4.18.1's ShadowWallpaperManager names it and SDK 35 lacks it, so
 * WallpaperManager.getInstance fails without it.
 */
public class WallpaperDescription {
}
