/*
 * Base activity that owns a lazily created loading dialog and sets up a transparent status bar
 * with dark icons that the layout draws behind. On destroy, it clears references to this window
 * that InputMethodManager still holds, then destroys the loading dialog. onResume logs the
 * activity stack.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.base.BeautifulNumberPresenter
import me.AppContext
import app.lifecycle.ActivityLifecycleMonitor
import viewmodel.BaseViewModel
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

abstract class BaseActivity<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> : BeautifulNumberPresenter<VB, VM>() {

    /**
     * The dialog is created on first use. onDestroy calls getLoadingDialog, so a dialog that was
     * never shown is created there just to be destroyed.
     */
    private val loadingDialog: Lazy<LoadingWeakReference> = lazy { loadingDialog() }

    override fun onDestroy() {
        super.onDestroy()

        // 清除InputMethodManager中仍指向当前窗口的View引用
        val imm = AppContext.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        as InputMethodManager
        // Each field name is tried separately inside runCatching, so a name that is absent on a
        // given Android version is simply skipped.
        val leaks = arrayOf(
            "mLastSrvView",
            "mCurRootView",
            "mServedView",
            "mNextServedView"
        )
        for (leak in leaks) runCatching {
            val field = InputMethodManager::class.java.getDeclaredField(leak)
            if (!field.isAccessible) field.isAccessible = true
            val view = field.get(imm)
            // The field is nulled only when its view belongs to this activity's window hierarchy,
            // so views from other windows are left alone.
            if (view is View && view.rootView == window.decorView.rootView) field.set(imm, null)
        }

        getLoadingDialog().onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.d("ActivityLifecycle", "ActivityStack: ${ActivityLifecycleMonitor.getActivityStack()}")
    }

    override fun setupWindowFlags() {

        window.run {

            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //清除半透明状态栏
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = decorView.systemUiVisibility or

                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            @Suppress("DEPRECATION")
            statusBarColor = Color.TRANSPARENT
        }


        //状态栏使用深色图标
        window.let {
            // API 23 is the first level that supports SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            if (Build.VERSION.SDK_INT >= 23) {
                it.decorView.apply {
                    systemUiVisibility = systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    fun getLoadingDialog(): LoadingWeakReference = loadingDialog.value
}
