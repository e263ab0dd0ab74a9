/*
 * Abstract ViewDataBinding base exposing an EditText, an ImageView, a RecyclerView and a TextView
 * as public final fields, set only in the constructor, which passes a local-field count of 0
 * upward.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputNumBaseBinding extends ViewDataBinding {

    public final EditText etInputNum;

    public final ImageView ivClose;

    public final RecyclerView rvList;

    public final TextView tvConfirm;

    public InputNumBaseBinding(Object any, View root, EditText etInputNum, ImageView ivClose, RecyclerView rvList, TextView tvConfirm) {
        super(any, root, 0);
        this.etInputNum = etInputNum;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
    }

}
