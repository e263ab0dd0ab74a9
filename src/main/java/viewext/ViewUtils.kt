@file:JvmName("ViewUtils")

package viewext

import android.view.View

/** A click listener that ignores taps coming within [interval] ms of the last one it ran for. */
@JvmOverloads
fun setSafeClickListener(view: View, block: (View) -> Unit, interval: Long = 500) {
    var last = 0L
    view.setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block(it)
        }
    }
}
