package app.room.dialog

/** The mic chooser's answer: the index (1, 2 or 3) of the button picked. */
interface MicIndexCallback : (Int) -> Unit
