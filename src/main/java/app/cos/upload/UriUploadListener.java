/*
 * Reports a uri upload, with either the source uri and access URL or the error.
 */
package app.cos.upload;

import android.net.Uri;

public interface UriUploadListener {
    void onSuccess(Uri path, String url);

    void onFailure(Throwable exception);
}
