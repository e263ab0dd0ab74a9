/*
 * Abstract data binding holding the score list RecyclerView and its title TextView, both set once
 * by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Read by the dialog that shows room_dialog_user_score; RoomDialogUserScoreBinding binds it.
 */
public abstract class UserScoreBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final TextView tvTitle;

    public UserScoreBinding(Object bindingComponent, View root, RecyclerView rvList, TextView tvTitle) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
