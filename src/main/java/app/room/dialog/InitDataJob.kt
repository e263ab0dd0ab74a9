/*
 * Loads the game box, then its status, one after the other.
 */
package app.room.dialog

suspend fun initData(vm: GameBoxDialog) {
    vm.requestGameBox()
    vm.requestGameBoxStatus()
}
