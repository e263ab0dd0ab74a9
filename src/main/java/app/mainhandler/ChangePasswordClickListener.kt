/*
 * Builds one asynchronous Handler on the main looper when the object is first used, and wraps it
 * for the rest of the app.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 通过反射创建异步Handler
 */

object ChangePasswordClickListener {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * If creating the handler throws anything, holder is left null rather than failing object
     * initialisation.
     */
    private val holder: HandlerWrapper? = runCatching {
        MainHandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    /**
     * On API 28 and up this calls Handler.createAsync reflectively. Older versions look for the
     * hidden (Looper, Callback, boolean) constructor and pass true to make it async. If that
     * constructor is missing, it falls back to a plain synchronous Handler.
     */
    private fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val c = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            c.newInstance(looper, null, true)
        }
    }
}
