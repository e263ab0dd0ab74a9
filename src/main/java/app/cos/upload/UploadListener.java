package app.cos.upload;

/**
 * Reports a file upload by its local path, with either the access URL or the error.
 */
public interface UploadListener {
    void onSuccess(String file, String url);

    void onFailure(String path, Throwable exception);
}
