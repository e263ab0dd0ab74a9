/*
 * Measures how content should be laid out around the system bars and packs the results into an
 * InsetsInfo: navigation bar height, a status bar height, the top of the visible frame and three
 * display heights. Each computeInsets call re-reads the navigation bar, overlay and fullscreen
 * state, then either returns a cached result or measures again. One result is cached for each
 * navigation-bar state. The measurements read the decor view, so they are only meaningful once the
 * window is attached and laid out.
 */
package app.insets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.navbar.NavigationBarUtils
import java.util.Locale

class NavigationInsetsHelper(private val context: Context, private val window: Window) {
    /**
     * True for both the large and xlarge size classes, because the size bits are compared by
     * value. Read once at construction and never refreshed.
     */
    val isLargeScreen: Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    var hasNavigationBar = NavigationBarUtils.hasNavigationBar(context)
    var isStatusBarOverlay: Boolean = NavigationBarUtils.isStatusBarOverlay(context, window)
    /**
     * Set from the window flags in init and refreshed by every computeInsets call. FLAG_FULLSCREEN
     * is 1024, so the masked value equals 1024 only when that bit is set.
     */
    var isFullscreen: Boolean
        private set

    /**
     * The cache slot is chosen by hasNavigationBar, not by orientation. portraitInsets holds the
     * result measured while a navigation bar is present, and landscapeInsets holds the one
     * measured without it.
     */
    private var portraitInsets: InsetsInfo? = null
    private var landscapeInsets: InsetsInfo? = null

    init {
        val flags = window.attributes.flags
        isFullscreen = (flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024
    }

    fun computeInsets(cache: Boolean): InsetsInfo {
        hasNavigationBar = NavigationBarUtils.hasNavigationBar(context)
        isStatusBarOverlay = NavigationBarUtils.isStatusBarOverlay(context, window)
        isFullscreen =
            (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024

        // When caching is on and the slot for the freshly read navigation-bar state is filled,
        // that result is returned without measuring. Otherwise the code measures again and the new
        // result overwrites the slot.
        if (cache) {
            portraitInsets?.let {
                if (hasNavigationBar) return it
            }
            landscapeInsets?.let {
                if (!hasNavigationBar) return it
            }
        }

        val resources = context.resources
        // The height starts from the system dimen and falls back to 0 when the resource is
        // missing.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navigationHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        // 三星设备从窗口插入中获取底部导航栏高度
        val manufacturer = (Build.MANUFACTURER.orEmpty().trim { it <= ' ' }).lowercase(Locale.ROOT)
        if (manufacturer.contains("samsung")) {
            // On API 28 only, the height can only go down, to the stable bottom inset: a dimen of
            // 126 with an inset of 0 gives 0. On API 30 and up, it can only go up, to the
            // navigation bar inset ignoring visibility. On API 29, the dimen value is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                window.decorView.rootWindowInsets?.let {
                    val stableBottom = it.stableInsetBottom
                    if (stableBottom < navigationHeight) {
                        navigationHeight = stableBottom
                    }
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

                val rootWindowInsets = ViewCompat.getRootWindowInsets(window.decorView)
                rootWindowInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())?.let {
                    val stableBottom = it.bottom
                    if (stableBottom > navigationHeight) {
                        navigationHeight = stableBottom
                    }
                }
            }
        }
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)

        val contentHeight = rect.top
        val contentTop = window.decorView.findViewById<View>(android.R.id.content).top
        var statusBarHeight = contentTop
        // Becomes 0 when the content view starts exactly at the visible frame top. For example,
        // frame top 72 and content top 72 give 0, while frame top 0 and content top 72 give 72.
        if (statusBarHeight == contentHeight) {
            statusBarHeight = 0
        }

        val wm1 = window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm1.defaultDisplay.getRealMetrics(metrics)
        // getRealMetrics reports the full display height. The other two heights come from
        // NavigationBarUtils and from the app resources, and all three are passed along so callers
        // can compare them.
        val windowHeight = metrics.heightPixels
        val screenHeight = NavigationBarUtils.getScreenHeight(window)
        val windowHeight2 = context.resources.displayMetrics.heightPixels

        val navigationInsetsInfo = InsetsInfo(
            window,
            hasNavigationBar,
            contentHeight,
            navigationHeight,
            statusBarHeight,
            windowHeight,
            screenHeight,
            windowHeight2
        )
        if (hasNavigationBar) {
            portraitInsets = navigationInsetsInfo
        } else {
            landscapeInsets = navigationInsetsInfo
        }
        return navigationInsetsInfo
    }
}
