/*
 * Abstract ViewDataBinding base with two ImageViews, two CircleImageViews and four TextViews
 * exposed as final fields. The subclass passes all eight views once through the constructor, which
 * declares zero observable fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserPkBaseBinding extends ViewDataBinding {

    public final ImageView ivClose;

    public final ImageView ivHeart;

    public final CircleImageView ivLeft;

    public final CircleImageView ivRight;

    public final TextView tvNameLeft;

    public final TextView tvNameRight;

    public final TextView tvResult;

    public final TextView tvTitle;

    /**
     * Parameter order is ivClose, ivHeart, ivLeft, ivRight, tvNameLeft, tvNameRight, tvResult,
     * tvTitle; callers pass views by position, so the order matters.
     */
    public UserPkBaseBinding(Object any, View root, ImageView ivClose, ImageView ivHeart, CircleImageView ivLeft, CircleImageView ivRight, TextView tvNameLeft, TextView tvNameRight, TextView tvResult, TextView tvTitle) {
        super(any, root, 0);
        this.ivClose = ivClose;
        this.ivHeart = ivHeart;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvNameLeft = tvNameLeft;
        this.tvNameRight = tvNameRight;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

}
