package app.insets

import android.view.Window

/**
 * What NavigationInsetsHelper measured for a window: the top of its visible frame, the navigation
 * and status bar heights and the display heights (real, screen, without decorations), in pixels.
 */
data class InsetsInfo(
    val window: Window,
    val hasNavigationBar: Boolean,
    val visibleTop: Int,
    val navigationBarHeight: Int,
    val statusBarHeight: Int,
    val realHeight: Int,
    val screenHeight: Int,
    val displayHeight: Int
)
