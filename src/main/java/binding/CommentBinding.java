/*
 * Inflates one layout and looks up each of its views by id once, in the private constructor,
 * keeping them in final fields. inflate is the only way to build it, and getRoot returns the
 * inflated view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.symx.yuelv.R;

/**
 * Binds square_activity_comment: the moment (author, follow, chat, menu, text, pictures, likes)
 * above its comments, and the comment input.
 */
public final class CommentBinding implements ViewBinding {
    public final View root;
    public final TextView ivBack;
    public final TextView ivMore;
    public final ImageView avatar;
    public final TextView tvNickname;
    public final TextView tvAttention;
    public final TextView tvChat;
    public final TextView tvContent;
    public final RecyclerView rvImages;
    public final View likePanel;
    public final TextView tvLike;
    public final TextView tvCommentCount;
    public final RecyclerView rvComments;
    public final EditText inputContent;
    public final TextView tvSend;

    /**
     * Each findViewById runs only here. A view whose id is missing from the layout leaves its
     * field null, and views added to the layout later are never picked up.
     */
    private CommentBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivMore = root.findViewById(R.id.ivMore);
        avatar = root.findViewById(R.id.avatar);
        tvNickname = root.findViewById(R.id.tvNickname);
        tvAttention = root.findViewById(R.id.tvAttention);
        tvChat = root.findViewById(R.id.tvChat);
        tvContent = root.findViewById(R.id.tvContent);
        rvImages = root.findViewById(R.id.rvImages);
        likePanel = root.findViewById(R.id.likePanel);
        tvLike = root.findViewById(R.id.tvLike);
        tvCommentCount = root.findViewById(R.id.tvCommentCount);
        rvComments = root.findViewById(R.id.rvComments);
        inputContent = root.findViewById(R.id.inputContent);
        tvSend = root.findViewById(R.id.tvSend);
    }

    public static CommentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a root that has no parent, so the caller
        // must attach it, for example through setContentView. Layout attributes on the root are
        // not applied by this inflate.
        return new CommentBinding(inflater.inflate(R.layout.square_activity_comment, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
