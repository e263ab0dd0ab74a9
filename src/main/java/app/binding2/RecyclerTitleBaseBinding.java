/*
 * Abstract ViewDataBinding base that holds a RecyclerView and a TextView as final fields, rvList
 * and tvLabel, set once in the constructor with no observable fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final TextView tvLabel;

    public RecyclerTitleBaseBinding(Object any, View root, RecyclerView rvList, TextView tvLabel) {
        super(any, root, 0);
        this.rvList = rvList;
        this.tvLabel = tvLabel;
    }

}
