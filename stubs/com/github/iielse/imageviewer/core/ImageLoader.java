// Stand-in for the image viewer library (com.github.iielse.imageviewer, not served): loads one
// item into the viewer's page.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface ImageLoader {
    void load(ImageView view, Photo item);
}
