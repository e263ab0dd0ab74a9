package app.room.seat;

import android.view.View;

import com.star.cosmo.room.view.avatar.AvatarView;

/** Shows a sticker on a seat's avatar (run on the main thread). */
public final class AvatarUrlRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final String url;

    public AvatarUrlRunnable(View view, int kind, String url) {
        this.view = view;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        ((AvatarView) view).setStickerUrl(url);
    }
}
