/*
 * Receives the result of the asynchronous credential fetch that the manager starts, serving as a
 * coroutine continuation written by hand. Each resumption first posts a DelayedCredentialRunnable
 * 50 minutes out. For a 200 response it then stores the credential in MMKV, sets it on the
 * uploader and refreshes the provider; any other response is only logged.
 */
package app.cos.upload;

import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.common.QCloudClientException;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class CredentialResponseHandler implements kotlin.coroutines.Continuation<BaseResponse<COSCredential>> {
    public final CosUploadManager manager;

    public CredentialResponseHandler(CosUploadManager manager) {
        this.manager = manager;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        // With an empty context there is no dispatcher, so resumeWith runs on whichever thread the
        // fetch resumes on.
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object o) {
        // 50 minutes; a failed fetch is tried again the same way
        ThreadUtils.getMainHandler().postDelayed(new DelayedCredentialRunnable(this, 0), 50 * 60 * 1000L);
        // A failed fetch arrives as a Kotlin Result failure rather than a BaseResponse, and it
        // ends here after the delayed post.
        if (!(o instanceof BaseResponse)) {
            return;
        }
        // only the code is logged, the body holds the temporary secret
        Log.e("COS-COSManager", "o:" + ((BaseResponse<?>) o).getCode());
        BaseResponse<COSCredential> response = (BaseResponse<COSCredential>) o;
        if (response.getCode() == 200) {
            String json = GsonUtils.toJson(response.getData());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "value");
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                mmkv.encode("key_cos_credential", json);
            }
            CosUploader uploader = manager.uploader;
            COSCredential data = response.getData();
            Log.e("COS-TransferUploadObject", "updateCosCredential");
            uploader.credential = data;
            try {
                // refresh makes the provider fetch again, and its fetch now converts the
                // credential set just above.
                uploader.credentialProvider.refresh();
            } catch (QCloudClientException e) {
                e.printStackTrace();
            }
        } else {
            // The stored credential and the uploader are left unchanged.
            Log.e("COS-COSManager", "error:" + GsonUtils.toJson(o));
        }
    }
}
