/*
 * Delivers a finished upload to an UploadListener as its local path and the access URL from the
 * COS result; UploadResultListener posts it to the main handler.
 */
package app.cos.upload;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class FileUploadSuccessRunnable implements Runnable {
    public final UploadListener listener;
    // The local path of the file
    public final String path;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;

    public FileUploadSuccessRunnable(UploadListener listener, String path, COSXMLUploadTask.COSXMLUploadTaskResult result) {
        this.listener = listener;
        this.path = path;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onSuccess(path, result.accessUrl);
    }
}
