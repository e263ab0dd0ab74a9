/*
 * Abstract ViewDataBinding base holding a single final RecyclerView field, rvList, supplied by the
 * subclass with a local-field count of 0.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding2 extends ViewDataBinding {

    public final RecyclerView rvList;

    public RecyclerListBaseBinding2(Object any, View root, RecyclerView rvList) {
        super(any, root, 0);
        this.rvList = rvList;
    }

}
