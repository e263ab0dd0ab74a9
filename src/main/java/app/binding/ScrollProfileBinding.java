/*
 * Holds final references to the views of a profile-style layout rooted in a FrameLayout, with two
 * RecyclerViews, two circular images and several text labels. getRoot returns that root frame.
 * Each field is set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ScrollProfileBinding implements ViewBinding {

    public final TextView actionText;

    public final CircleImageView avatarImage;

    public final CircleImageView badgeImage;

    public final FrameLayout bottomFrame;

    public final RecyclerView contentRecyclerView;

    public final ConstraintLayout contentView;

    public final TextView countText;

    public final FrameLayout emptyFrame;

    public final TextView labelText;

    public final RecyclerView nameRecyclerView;

    public final TextView nameText;

    public final LinearLayout nameView;

    public final TextView priceText;

    public final FrameLayout rootView;

    public final TextView subText;

    public final TextView timeText;

    public final FrameLayout topFrame;

    /**
     * Callers must keep this parameter order. The FrameLayouts go to rootView, bottomFrame,
     * topFrame and emptyFrame in turn. The first RecyclerView is nameRecyclerView and the second
     * is contentRecyclerView. The first CircleImageView is the avatar and the second is the badge.
     * The seven TextViews fill nameText, countText, subText, priceText, timeText, actionText and
     * labelText.
     */
    public ScrollProfileBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout2, RecyclerView recyclerView, CircleImageView circleImageView, CircleImageView circleImageView2, TextView textView, LinearLayout linearLayout, FrameLayout frameLayout3, RecyclerView recyclerView2, TextView textView2, FrameLayout frameLayout4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = frameLayout;
        this.contentView = constraintLayout;
        this.bottomFrame = frameLayout2;
        this.nameRecyclerView = recyclerView;
        this.avatarImage = circleImageView;
        this.badgeImage = circleImageView2;
        this.nameText = textView;
        // nameView is the only LinearLayout, and in the argument list it sits between nameText and
        // topFrame.
        this.nameView = linearLayout;
        this.topFrame = frameLayout3;
        this.contentRecyclerView = recyclerView2;
        this.countText = textView2;
        this.emptyFrame = frameLayout4;
        this.subText = textView3;
        this.priceText = textView4;
        this.timeText = textView5;
        this.actionText = textView6;
        this.labelText = textView7;
    }

    @Override // f2.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
