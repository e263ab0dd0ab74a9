package task;

import app.cos.upload.UploadListener;

import java.io.FileNotFoundException;

/**
 * Tells an upload's listener, on the main thread, that the file to upload does not exist (kind 2,
 * the one kind in use).
 */
public final class IndexedRunnable implements Runnable {
    public final UploadListener listener;
    public final int kind;
    public final String path;

    public IndexedRunnable(UploadListener listener, int kind, String path) {
        this.listener = listener;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public void run() {
        listener.onFailure(path, new FileNotFoundException("file is not exists: " + path));
    }
}
