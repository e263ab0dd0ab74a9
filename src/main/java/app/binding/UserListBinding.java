/*
 * Binds a user screen rooted in a LinearLayout with a title bar, a RecyclerView list, two circular
 * images and three text labels. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class UserListBinding implements ViewBinding {

    public final TextView ageText;

    public final CircleImageView avatarView;

    public final CircleImageView badgeView;

    public final TextView idText;

    public final RecyclerView listView;

    public final TextView nameText;

    public final LinearLayout rootView;

    public final TitleBarView titleBar;

    /**
     * Arguments of the same type bind by position. The first CircleImageView is avatarView and the
     * second is badgeView. The three TextViews become nameText, ageText and idText in that order.
     */
    public UserListBinding(LinearLayout linearLayout, CircleImageView circleImageView,
            CircleImageView circleImageView2, RecyclerView recyclerView,
            TitleBarView titleBarView, TextView textView, TextView textView2,
            TextView textView3) {
        this.rootView = linearLayout;
        this.avatarView = circleImageView;
        this.badgeView = circleImageView2;
        this.listView = recyclerView;
        this.titleBar = titleBarView;
        this.nameText = textView;
        this.ageText = textView2;
        this.idText = textView3;
    }

    @Override // f2.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
