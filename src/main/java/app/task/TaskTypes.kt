package app.task

/** A task run by TaskManager on the main thread: told when it is added and removed, started once. */
interface Task {
    fun onAdded(taskId: String)
    fun start()
    fun onRemoved(taskId: String)
}

/** The tasks of one group; an auto-shutdown TaskManager stops once the group is empty. */
class TaskGroup {
    val tasks = arrayListOf<Task>()
}

/** A message to TaskManager's handler about one task. */
class TaskEvent(val task: Task?)

/** The dispatcher of a TaskManager (kind 0). */
class TaskDispatcher(val manager: TaskManager, val kind: Int)
