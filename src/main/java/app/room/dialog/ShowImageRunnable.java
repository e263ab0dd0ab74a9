/*
 * Runnable that shows the frame image again through the game box dialog, passing true to
 * setFrameImage.
 */
package app.room.dialog;

import android.widget.ImageView;

public final class ShowImageRunnable implements Runnable {
    public final GameBoxDialog dialog;
    public final ImageView imageView;

    public ShowImageRunnable(GameBoxDialog gameBoxDialog, ImageView imageView) {
        this.dialog = gameBoxDialog;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dialog.setFrameImage(this.imageView, true);
    }
}
