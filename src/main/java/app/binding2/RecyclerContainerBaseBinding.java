/*
 * Abstract ViewDataBinding base that holds one RecyclerView, rvList, set once by the subclass
 * constructor, and declares no observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBaseBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public RecyclerContainerBaseBinding(Object any, View root, RecyclerView rvList) {
        super(any, root, 0);
        this.rvList = rvList;
    }

}
