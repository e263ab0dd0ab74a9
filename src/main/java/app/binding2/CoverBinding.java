package app.binding2;

import android.widget.ImageView;

/**
 * The views of the cover sheet (CoverFragment) that its upload answer shows the cover in.
 */
public final class CoverBinding {
    public final ImageView ivCover;

    public CoverBinding(ImageView ivCover) {
        this.ivCover = ivCover;
    }
}
