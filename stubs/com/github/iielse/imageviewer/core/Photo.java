// Stand-in for the image viewer library (com.github.iielse.imageviewer, not served): one item a
// viewer shows.
package com.github.iielse.imageviewer.core;

public interface Photo {
    long id();

    /** ITEM_IMAGE or ITEM_VIDEO. */
    int itemType();

    int ITEM_IMAGE = 1;
    int ITEM_VIDEO = 2;
}
