/*
 * Result listener that uploadUri attaches. Success casts the result to the upload task result,
 * logs it through LogUtils and posts an UriUploadSuccessRunnable with the uri. Failure takes the
 * client exception, or the service exception when that is null, and posts an
 * UriUploadFailureRunnable. Both run on the main thread through its handler, and nothing is posted
 * when the listener is null.
 */
package app.cos.upload;

import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class UriResultListener implements CosXmlResultListener {
    public final UriUploadListener listener;
    /**
     * The source uri, which only the success path hands back to the listener.
     */
    public final Uri uri;

    public UriResultListener(UriUploadListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        COSXMLUploadTask.COSXMLUploadTaskResult r = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        com.blankj.utilcode.util.LogUtils.d("result:" + GsonUtils.toJson(result));
        if (listener != null) {
            ThreadUtils.getMainHandler().post(new UriUploadSuccessRunnable(listener, uri, r));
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
            ThreadUtils.getMainHandler().post(new UriUploadFailureRunnable(listener, uri, e));
        }
    }
}
