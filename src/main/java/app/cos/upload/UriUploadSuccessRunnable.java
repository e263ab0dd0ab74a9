/*
 * Calls onSuccess on a UriUploadListener with the source uri and the access URL from the COS
 * result; UriResultListener posts it to the main handler.
 */
package app.cos.upload;

import android.net.Uri;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class UriUploadSuccessRunnable implements Runnable {
    public final UriUploadListener listener;
    public final Uri uri;
    public final COSXMLUploadTask.COSXMLUploadTaskResult result;

    public UriUploadSuccessRunnable(UriUploadListener listener, Uri uri, COSXMLUploadTask.COSXMLUploadTaskResult result) {
        this.listener = listener;
        this.uri = uri;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onSuccess(uri, result.accessUrl);
    }
}
