/*
 * A RecyclerView holder that caches views found by id in a SparseArray.
 */
package widget.holder

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EasyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

    val views = SparseArray<View>()

    /**
     * 通过viewId获取控件
     */
    fun <T : View> getView(viewId: Int): T {
        var view: View? = views.get(viewId)
        // A missing id stores null, so the lookup repeats on each call.
        if (view == null) {
            view = rootView.findViewById(viewId)
            views.put(viewId, view)
        }
        // Unchecked cast: a wrong T fails at the caller, while getViewOrNull returns null instead.
        return view as T
    }

    fun <T : View> getViewOrNull(viewId: Int): T? {
        var view: View? = views.get(viewId)
        if (view == null) {
            view = rootView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as? T
    }

    companion object {
        const val TYPE = 0
    }
}
