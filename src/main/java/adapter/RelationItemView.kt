package adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The couple link slot of a user's relations page: shows the link (or an invitation to pick one); a tap calls clickCallback. */
class RelationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun interface ClickCallback {
        fun onClick()
    }

    var clickCallback: ClickCallback? = null
        set(value) {
            field = value
            setOnClickListener { value?.onClick() }
        }
}
