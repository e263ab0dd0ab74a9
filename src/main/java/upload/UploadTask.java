package upload;

import android.net.Uri;

import app.cos.upload.CosUploadManager;
import app.cos.upload.UriUploadListener;

/**
 * Uploads one picked picture or video; run on a background thread because the file behind the
 * uri may first have to be copied out.
 */
public final class UploadTask implements Runnable {
    public final CosUploadManager manager;
    public final Uri uri;
    public final boolean isVideo;
    public final UriUploadListener listener;

    public UploadTask(CosUploadManager manager, Uri uri, boolean isVideo, UriUploadListener listener) {
        this.manager = manager;
        this.uri = uri;
        this.isVideo = isVideo;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.uploadMedia(uri, isVideo, listener);
    }
}
