/*
 * Builds a dialog in code that cannot be cancelled: a rounded, translucent black panel with a
 * spinner, and white text under it when a message is given.
 */
package loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The modal spinner shown while a request runs, with a line of text when one is given. */
class LoadingDialog @JvmOverloads constructor(context: Context, message: CharSequence? = null) : Dialog(context) {
    init {
        // Back presses and outside taps do not close it, so only code that calls dismiss removes
        // it.
        setCancelable(false)
        val density = context.resources.displayMetrics.density
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.gravity = Gravity.CENTER
        // Sizes are dp times density. At density 3.0 the padding is 60 px and the corner radius is
        // 24 px.
        val padding = (20 * density).toInt()
        panel.setPadding(padding, padding, padding, padding)
        panel.background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 8 * density
        }
        panel.addView(ProgressBar(context))
        // A null or empty message adds no TextView, so the spinner stands alone.
        if (!message.isNullOrEmpty()) {
            panel.addView(TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
            })
        }
        setContentView(panel)
        // Makes the window's own background transparent so that only the rounded panel is seen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
