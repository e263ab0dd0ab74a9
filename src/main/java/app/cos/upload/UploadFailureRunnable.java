/*
 * Calls onFailure on an UploadListener with the local path and the exception;
 * UploadCallbackResultListener posts it, so the call happens on the main thread.
 */
package app.cos.upload;

public final class UploadFailureRunnable implements Runnable {
    public final UploadListener listener;
    // The local path of the file
    public final String path;
    public final Throwable exception;

    public UploadFailureRunnable(UploadListener listener, String path, Exception exception) {
        this.listener = listener;
        this.path = path;
        this.exception = exception;
    }

    @Override
    public final void run() {
        listener.onFailure(path, exception);
    }
}
