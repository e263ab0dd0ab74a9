/*
 * Wraps the COS SDK service that performs uploads. The constructor builds an HTTPS CosXmlService
 * for CosConfig.region with SessionCredentialProvider as its credential source. When the SDK needs
 * credentials, the provider converts the current credential field; if that fails or the result is
 * invalid, it blocks on the manager's credentialApi, stores the response in MMKV and sets it as
 * the new field. uploadFile and uploadUri each create a TransferManager, build an object key from
 * a prefix, a unique id and an extension, and start an upload into CosConfig.bucket whose result
 * listener reports on the main thread. CredentialResponseHandler also replaces the credential
 * field and then calls refresh on the provider.
 */
package app.cos.upload;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.ktx.StringKt;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.IOException;

import me.AppContext;

import retrofit2.Response;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

public final class CosUploader {
    /**
     * Current temporary credential, replaced both by CredentialResponseHandler and by the
     * provider's synchronous fetch.
     */
    public COSCredential credential;
    public SessionCredentialProvider credentialProvider;
    public CosXmlService cosXmlService;

    public CosUploader(COSCredential credential) {
        final Context context = AppContext.context;
        this.credential = credential;
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(CosConfig.region).isHttps(true).builder();
        credentialProvider = new SessionCredentialProvider();
        // The provider must exist before the service is built, because the service takes it as its
        // credential source.
        cosXmlService = new CosXmlService(context, config, credentialProvider);
    }

    /**
     * An inner class, so each fetch reads the enclosing uploader's credential field as it is at
     * that moment.
     */
    public final class SessionCredentialProvider extends BasicLifecycleCredentialProvider {
        /**
         * Copies id, key, token, start and expiry one to one; fetchNewCredentials catches an
         * IllegalArgumentException thrown around this call.
         */
        public static SessionQCloudCredentials toSessionCredentials(COSCredential credential) {
            String tmpSecretId = credential.getCredentials().getTmpSecretId();
            String tmpSecretKey = credential.getCredentials().getTmpSecretKey();
            String token = credential.getCredentials().getToken();
            long startTime = credential.getStartTime();
            long expiredTime = credential.getExpiredTime();
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, token, startTime, expiredTime);
        }

        @Override
        public final QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            SessionQCloudCredentials credentials = null;
            try {
                credentials = toSessionCredentials(credential);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // The stored credential is used unchanged when it converts and passes isValid;
            // otherwise a blocking fetch follows.
            if (credentials != null && credentials.isValid()) {
                return credentials;
            }
            CosUploadManager manager = CosUploadManager.InstanceHolder.instance;
            Log.e("COS-COSManager", "fetch Sync COSCredential");
            BaseResponse<COSCredential> data;
            COSCredential fetched;
            try {
                // Blocks the calling thread until the response arrives; an IOException is rethrown
                // below as a RuntimeException.
                Response<BaseResponse<COSCredential>> response = manager.credentialApi.fetchCosCredentialCall().execute();
                // Any status other than 200 hands the SDK null and leaves both the stored
                // credential and the field unchanged.
                if (response.code() != 200) {
                    Log.e("COS-COSManager", "fetch COSCredential," + response.message());
                    return null;
                }
                data = response.body();
                // only the code is logged, the body holds the temporary secret
                Log.e("COS-COSManager", "fetch COSCredential success," + data.getCode());
                // A 200 response without data also returns null, and nothing is stored.
                if (data.getData() == null) {
                    return null;
                }
                {
                    fetched = data.getData();
                    // Written under the MMKV key the manager's constructor reads, so the next
                    // start begins from this credential.
                    String json = GsonUtils.toJson(data.getData());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "value");
                    MMKV mmkv = MMKV.defaultMMKV();
                    if (mmkv != null) {
                        mmkv.encode("key_cos_credential", json);
                    }
                }
                CosUploader uploader = manager.uploader;
                COSCredential latest = data.getData();
                Log.e("COS-TransferUploadObject", "updateCosCredentialSync");
                // With the field updated, later fetches take the cached path until the credential
                // stops being valid.
                uploader.credential = latest;
            } catch (IOException e) {
                // Network failure surfaces as an unchecked exception, not as
                // QCloudClientException.
                throw new RuntimeException(e);
            }
            if (fetched == null) {
                return null;
            }
            return toSessionCredentials(fetched);
        }
    }


    public final void uploadFile(File file, final String prefix, final UploadListener listener) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // A new TransferManager is built on every call over the one shared service.
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = CosConfig.bucket;
        // Key is prefix + unique id + "." + extension; picPrefix with id abc and photo.jpg gives
        // android/pic/abc.jpg, and a file without an extension leaves the key ending in a bare
        // dot.
        String cosPath = new StringBuilder().append(prefix).append(StringKt.uniqueId()).append(".").append(FileUtils.getFileExtension(file)).toString();
        String srcPath = file.toString();
        // A null upload id means a new upload, not the resumption of an earlier one.
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, null);

        cosxmlUploadTask.setCosXmlProgressListener(new NoOpUploadProgressListener());
        // Only the result listener reports back, passing srcPath to the listener as the local
        // path.
        cosxmlUploadTask.setCosXmlResultListener(new UploadCallbackResultListener(listener, srcPath));
        cosxmlUploadTask.setTransferStateListener(new NoOpTransferStateListener());
    }

    public final void uploadUri(Uri uri, final String prefix, final String extra, final UriUploadListener listener) {
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = CosConfig.bucket;
        // Same key scheme, but the extension comes from the caller instead of being read from a
        // file.
        String cosPath = new StringBuilder().append(prefix).append(StringKt.uniqueId()).append(".").append(extra).toString();

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, uri, null);
        // No progress listener is set on this task, and state changes are dropped.
        cosxmlUploadTask.setCosXmlResultListener(new UriResultListener(listener, uri));

        cosxmlUploadTask.setTransferStateListener(new IgnoringTransferStateListener());
    }

}
