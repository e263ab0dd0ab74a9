/*
 * Holds the publish screen's views, all passed in already found, and returns rootView as its root.
 * Two of the fields are second names for views the class already holds.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds square_activity_publish_poster (built by PublishPosterActivity.createBinding). The text
 * field and its counter are also read as content and wordCount.
 */
public final class PublishPosterBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final EditText contentEditText;
    public final LinearLayoutCompat imagePanel;
    public final RecyclerView imagesRecyclerView;
    public final Toolbar toolbar;
    public final TextView tvLimitNumber;
    public final TextView tvPublish;
    public final LinearLayoutCompat videoPanel;
    /** The text field (contentEditText). */
    public final EditText content;
    /** The length counter (tvLimitNumber). */
    public final TextView wordCount;

    /**
     * Nothing is checked for null; every field keeps exactly what the caller passes.
     */
    public PublishPosterBinding(LinearLayoutCompat rootView, EditText contentEditText, LinearLayoutCompat imagePanel,
            RecyclerView imagesRecyclerView, Toolbar toolbar, TextView tvLimitNumber, TextView tvPublish,
            LinearLayoutCompat videoPanel) {
        this.rootView = rootView;
        this.contentEditText = contentEditText;
        this.imagePanel = imagePanel;
        this.imagesRecyclerView = imagesRecyclerView;
        this.toolbar = toolbar;
        this.tvLimitNumber = tvLimitNumber;
        this.tvPublish = tvPublish;
        this.videoPanel = videoPanel;
        // This is the same EditText object as contentEditText, not a copy, so text set through
        // either field shows in one view.
        this.content = contentEditText;
        // Likewise, wordCount is tvLimitNumber itself.
        this.wordCount = tvLimitNumber;
    }

    /**
     * Returns the LinearLayoutCompat that was passed first.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
