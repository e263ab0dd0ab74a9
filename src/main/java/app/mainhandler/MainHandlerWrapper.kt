package app.mainhandler

import android.os.Handler

/** A handler the app posts its main-thread work to. */
interface HandlerWrapper {
    val handler: Handler
}

/** The asynchronous main-thread handler of ChangePasswordClickListener. */
class MainHandlerWrapper(override val handler: Handler) : HandlerWrapper
