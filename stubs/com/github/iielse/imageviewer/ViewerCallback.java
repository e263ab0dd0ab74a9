// Stand-in for the image viewer library (com.github.iielse.imageviewer, not served): told which
// page the viewer shows.
package com.github.iielse.imageviewer;

public interface ViewerCallback {
    default void onPageSelected(int position) {
    }
}
