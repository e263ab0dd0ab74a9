/*
 * Delivers an upload failure to an UploadListener; UploadResultListener posts it to the main
 * handler, so onFailure runs on the main thread.
 */
package app.cos.upload;

public final class FileUploadFailureRunnable implements Runnable {
    public final UploadListener listener;
    // The local path of the file
    public final String path;
    public final Throwable exception;

    public FileUploadFailureRunnable(UploadListener listener, String path, Exception exception) {
        this.listener = listener;
        this.path = path;
        this.exception = exception;
    }

    @Override
    public final void run() {
        listener.onFailure(path, exception);
    }
}
