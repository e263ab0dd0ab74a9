/*
 * Calls onFailure on a UriUploadListener with only the exception; the uri passed to the
 * constructor is not stored.
 */
package app.cos.upload;

import android.net.Uri;

public final class UriUploadFailureRunnable implements Runnable {
    public final UriUploadListener listener;
    public final Throwable exception;

    public UriUploadFailureRunnable(UriUploadListener listener, Uri uri, Exception exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        listener.onFailure(exception);
    }
}
