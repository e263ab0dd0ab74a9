/*
 * Calls onSuccess on an UploadListener with the local path and the result's accessUrl;
 * UploadCallbackResultListener posts it to the main handler for uploadFile results.
 */
package app.cos.upload;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class UploadSuccessRunnable implements Runnable {
    public final UploadListener listener;
    // The local path of the file
    public final String path;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;

    public UploadSuccessRunnable(UploadListener listener, String path, COSXMLUploadTask.COSXMLUploadTaskResult result) {
        this.listener = listener;
        this.path = path;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onSuccess(path, result.accessUrl);
    }
}
