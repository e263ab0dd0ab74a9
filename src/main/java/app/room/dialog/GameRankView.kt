package app.room.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * One rank list of the singing game (GameSingingDialog's rankScoreView, rankLastView, rankTotalView): shows the
 * last list it was given; toggle shows or hides it.
 */
class GameRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** The list shown, null before the first load. */
    var data: Any? = null
        private set

    fun setData(data: ScoreUpdateResponse) = show(data, data.list)

    fun setData(data: ScoreLastResponse) = show(data, data.list)

    fun toggle() {
        isVisible = !isVisible
    }

    private fun show(data: Any, list: List<ScoreLastResponse.Item>?) {
        this.data = data
        text = list.orEmpty().joinToString("\n") { "${it.nickname} ${it.score}" }
    }
}
