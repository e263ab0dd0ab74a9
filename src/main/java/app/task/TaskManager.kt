/*
 * Receives task events on the main thread and keeps a list of the tasks it is tracking. Each
 * message's what code picks the action: 4096 adds a task, 8192 starts it and then removes it, and
 * 12288 removes it without starting. The list is only changed inside this handler. With
 * autoShutdown on, removing a task while the group has none left shuts down all background
 * scheduling.
 */
package app.task

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class TaskManager(
    private val taskId: String,
    private val group: TaskGroup,
    private val autoShutdown: Boolean
) {
    private val runningTasks = arrayListOf<Task?>()
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    private var pendingFuture: ScheduledFuture<*>? = null
    private val dispatcher = TaskDispatcher(this, 0)
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.obj must be a TaskEvent. Any other object throws a ClassCastException on the
            // main thread.
            val event = msg.obj as TaskEvent
            when (msg.what) {
                4096 -> {
                    event.task?.onAdded(taskId)
                    runningTasks.add(event.task)
                }
                8192 -> {
                    event.task?.start()
                    removeTask(event)
                }
                12288 -> {
                    removeTask(event)
                }
            }
        }
    }


    private fun removeTask(event: TaskEvent) {
        event.task?.onRemoved(taskId)
        runningTasks.remove(event.task)
        // The shutdown check uses group.tasks, not runningTasks. The pending future is cancelled
        // without interrupting it, and any queued handler messages are dropped.
        if (autoShutdown) {
            if (group.tasks.size == 0) {
                pendingFuture?.cancel(false)
                executor.shutdown()
                handler.removeCallbacksAndMessages(null)
            }
        }
    }
}
