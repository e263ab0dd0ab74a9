/*
 * A shared callback that does nothing, for calls that require a completion action.
 */
package app.room.dialog

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
