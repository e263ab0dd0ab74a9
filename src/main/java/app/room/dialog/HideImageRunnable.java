/*
 * Runnable that hides the given ImageView when run, used when the animation starts playing.
 */
package app.room.dialog;

import android.widget.ImageView;

import oe.ViewUtils;

public final class HideImageRunnable implements Runnable {
    public final ImageView imageView;

    public HideImageRunnable(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewUtils.setVisible(this.imageView, false);
    }
}
