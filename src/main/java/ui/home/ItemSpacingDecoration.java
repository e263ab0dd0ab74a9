/*
 * Adds a 10dp left gap before every item of a RecyclerView except the one at adapter position 0.
 * FootMarkItemProvider attaches it to the footmark list.
 */
package ui.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.SizeUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public ItemSpacingDecoration() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // The first item stays flush with the edge. Items 1, 2 and so on each get 10dp on the
        // left, so neighbours end up 10dp apart. A view with no position (-1) also gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = SizeUtils.dp2px(10.0f);
        }
    }
}
