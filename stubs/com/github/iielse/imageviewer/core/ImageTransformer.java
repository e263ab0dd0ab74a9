// Stand-in for the image viewer library (com.github.iielse.imageviewer, not served): the view a
// viewer item opens from (null: no transition).
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface ImageTransformer {
    ImageView getView(long key);
}
