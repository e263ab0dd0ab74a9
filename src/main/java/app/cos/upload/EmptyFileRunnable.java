package app.cos.upload;

/**
 * Tells an upload's listener, on the main thread, that the file to upload is empty.
 */
public final class EmptyFileRunnable implements Runnable {
    public final UploadListener listener;
    public final String path;

    public EmptyFileRunnable(UploadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        listener.onFailure(path, new IllegalArgumentException("file length is zero: " + path));
    }
}
