/*
 * Handles the result of downloading an animation file. On success it plays the file in the
 * AnimView, stretched to fill the view, and attaches an AnimListener that finishes the waiting
 * continuation. A download error resumes the continuation with false immediately.
 */
package app.room.dialog;

import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.util.ScaleType;

import download.Downloader;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;

public final class AnimLoadCallback extends Downloader.Callback {
    public final AnimView $animView;
    public final CancellableContinuation<Boolean> $continuation;
    public final GameBoxDialog this$0;
    public final ImageView $imageView;

    public AnimLoadCallback(AnimView animView, CancellableContinuation<Boolean> continuation, GameBoxDialog gameBoxDialog, ImageView imageView) {
        this.$animView = animView;
        this.$continuation = continuation;
        this.this$0 = gameBoxDialog;
        this.$imageView = imageView;
    }

    @Override
    public final void onError(Throwable e) {
        this.$continuation.resumeWith(false);
    }

    @Override
    public final void onSuccess(File file, String str) {
        // A null file starts no playback and attaches no listener, so nothing here resumes the
        // continuation in that case.
        if (file != null) {
            this.$animView.startPlay(file);
            this.$animView.setScaleType(ScaleType.FIT_XY);
            this.$animView.setAnimListener(new AnimListener(this.$continuation, file, this.this$0, this.$imageView));
        }
    }
}
