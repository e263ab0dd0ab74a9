/*
 * Adds each activity's toString() when it is created and removes it when it is destroyed, so the
 * list reads oldest first. Every access locks the list, and readers get a copy that stays fixed
 * while the callbacks change the original.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the stack of the app's live activities (registered by the start), for the log. */
object ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {
    private val stack = ArrayList<String>()

    @JvmStatic
    fun getActivityStack(): List<String> = synchronized(stack) { ArrayList(stack) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Strings rather than activities are kept, so nothing here holds on to a destroyed
        // activity.
        synchronized(stack) { stack.add(activity.toString()) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(stack) { stack.remove(activity.toString()) }
    }

    /**
     * The other lifecycle steps leave the stack unchanged.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
