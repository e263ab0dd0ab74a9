// Stand-in for Matisse's SelectionCreator (com.zhihu.matisse; not served here, see README
// "Stand-ins"): the picker's settings, then its start.
package com.zhihu.matisse;

import android.content.Intent;

import java.util.Set;

import com.zhihu.matisse.ui.MatisseActivity;

public final class SelectionCreator {
    private final Matisse matisse;
    private final boolean video;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.video = mimeTypes.contains(MimeType.MP4);
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable)
                .putExtra(MatisseActivity.EXTRA_VIDEO, video);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
