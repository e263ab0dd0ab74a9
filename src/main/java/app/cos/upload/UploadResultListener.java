/*
 * Result listener that reports an upload of a local path. Success casts the result to the task
 * result, logs it and posts a FileUploadSuccessRunnable. Failure takes the client exception, or
 * the service exception when that is null, and posts a FileUploadFailureRunnable. Posting to the
 * main handler puts the UploadListener calls on the main thread, and when the listener is null
 * nothing is posted.
 */
package app.cos.upload;

import android.util.Log;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class UploadResultListener implements CosXmlResultListener {
    public final UploadListener listener;
    // The local path of the file
    public final String path;

    public UploadResultListener(UploadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // The cast expects a transfer-manager upload, whose result type carries accessUrl.
        COSXMLUploadTask.COSXMLUploadTaskResult r = (COSXMLUploadTask.COSXMLUploadTaskResult) result;

        Log.e("COS-TransferUploadObject", "result:" + GsonUtils.toJson(result));
        if (listener != null) {
            ThreadUtils.getMainHandler().post(new FileUploadSuccessRunnable(listener, path, r));
        }
    }


    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        Exception e = clientException;
        if (e != null) {
            e.printStackTrace();
        } else {
            e = serviceException;
            serviceException.printStackTrace();
        }
        if (listener != null) {
            ThreadUtils.getMainHandler().post(new FileUploadFailureRunnable(listener, path, e));
        }
    }
}
