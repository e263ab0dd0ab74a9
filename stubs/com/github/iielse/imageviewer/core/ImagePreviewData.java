// Stand-in for the image viewer library (com.github.iielse.imageviewer, not served): the items a
// viewer shows and the one it opens at.
package com.github.iielse.imageviewer.core;

import java.util.List;

public class ImagePreviewData {
    public final Photo start;
    public final List<? extends Photo> items;

    public ImagePreviewData(Photo start, List<? extends Photo> items) {
        this.start = start;
        this.items = items;
    }
}
