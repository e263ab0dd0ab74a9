package app.cos.upload;

import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.common.QCloudClientException;

import v4.EventBus;
import v4.GsonUtils;

/**
 * Handles the result of the asynchronous credential fetch started by CosUploadManager. On code 200
 * it persists the credential and installs it on the manager's uploader.
 */
public final class CredentialResponseHandler implements wl.d_2<BaseResponse<COSCredential>> {
    public final CosUploadManager manager;

    public CredentialResponseHandler(CosUploadManager manager) {
        this.manager = manager;
    }

    @Override
    public final wl.f_2 getContext() {
        return wl.g_2.b;
    }

    @Override
    public final void resumeWith(Object o) {
        // Any other result returns here, before the delayed task is posted, so nothing further is
        // scheduled from this call.
        if (!(o instanceof BaseResponse)) {
            return;
        }
        // 50 minutes
        EventBus.handler.postDelayed(new DelayedCredentialRunnable(this, 0), 50 * 60 * 1000L);
        // only the code is logged, the body holds the temporary secret
        Log.e("COS-COSManager", "o:" + ((BaseResponse<?>) o).getCode());
        BaseResponse<COSCredential> response = (BaseResponse<COSCredential>) o;
        if (response.getCode() == 200) {
            String json = GsonUtils.toJson(response.getData());
            gm.m_2.f(json, "value");
            MMKV mmkv = MMKV.defaultMMKV();
            if (mmkv != null) {
                // Same key CosUploadManager reads at startup, so the next launch begins with this
                // credential.
                mmkv.encode("key_cos_credential", json);
            }
            CosUploader uploader = manager.uploader;
            COSCredential data = response.getData();
            Log.e("COS-TransferUploadObject", "updateCosCredential");
            // Must be set before refresh(), because fetchNewCredentials reads this field.
            uploader.credential = data;
            try {
                uploader.credentialProvider.refresh();
            } catch (QCloudClientException e) {
                e.printStackTrace();
            }
        } else {
            // Only non-200 responses log the whole body.
            Log.e("COS-COSManager", "error:" + GsonUtils.toJson(o));
        }
    }
}
