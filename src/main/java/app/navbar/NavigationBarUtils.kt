package app.navbar

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Navigation and status bar facts of the device and a window. */
object NavigationBarUtils {
    /** Whether the device shows an on-screen navigation bar. */
    fun hasNavigationBar(context: Context): Boolean {
        val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && context.resources.getBoolean(id)
    }

    /** Whether the window's content is laid out under the status bar. */
    @Suppress("DEPRECATION")
    fun isStatusBarOverlay(context: Context, window: Window): Boolean =
        (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0 ||
            (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0

    /** The height of the window's screen area. */
    fun getScreenHeight(window: Window): Int = window.decorView.rootView.height
}
