/*
 * Bridges the animation player's callbacks to a suspended coroutine and to a frame image in the
 * game box dialog. When playback starts, the image is hidden. When playback completes, the
 * continuation resumes with true and the image is shown again. On failure it resumes with false
 * and deletes the played file.
 */
package app.room.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

import kotlinx.coroutines.CancellableContinuation;

public final class AnimListener implements IAnimListener {
    /**
     * Resumed exactly once per playback: false from onFailed or true from onVideoComplete, since a
     * continuation cannot be resumed twice.
     */
    public final CancellableContinuation<Boolean> continuation;
    public final File file;
    public final GameBoxDialog dialog;
    public final ImageView imageView;

    public AnimListener(CancellableContinuation<? super Boolean> cancellableContinuation, File file, GameBoxDialog gameBoxDialog, ImageView imageView) {
        this.continuation = (CancellableContinuation<Boolean>) cancellableContinuation;
        this.file = file;
        this.dialog = gameBoxDialog;
        this.imageView = imageView;
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onFailed(int i, String str) {
        this.continuation.resumeWith(Boolean.FALSE);
        File file = this.file;
        if (file.exists()) {
            // The file is deleted only on failure, so a completed playback leaves it on disk.
            file.delete();
        }
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final boolean onVideoConfigReady(AnimConfig animConfig) {
        return IAnimListener.DefaultImpls.onVideoConfigReady(this, animConfig);
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoDestroy() {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoRender(int i, AnimConfig animConfig) {
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoStart() {
        // The view change is posted to the main looper so it runs on the UI thread whichever
        // thread the player calls from.
        new Handler(Looper.getMainLooper()).post(new HideImageRunnable(this.imageView));
    }

    @Override // com.tencent.qgame.animplayer.inter.IAnimListener
    public final void onVideoComplete() {
        this.continuation.resumeWith(Boolean.TRUE);
        // The continuation resumes first, then the image restore is queued for the main thread.
        new Handler(Looper.getMainLooper()).post(new ShowImageRunnable(this.dialog, this.imageView));
    }
}
