package app.cos.upload;

import android.text.TextUtils;
import android.util.Log;

import api.BalanceApi;

import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Credentials;
import com.tencent.mmkv.MMKV;

import entry.NetworkEntryPoint;

import id.CompressFilter;

import java.io.File;

import me.AppContext;

import so.g_2;
import so.h_2;
import so.i_2;

import task.IndexedRunnable;

import v4.EventBus;
import v4.GsonUtils;

/**
 * Access goes through InstanceHolder, whose class initialisation builds one shared instance on
 * first use.
 */
public final class CosUploadManager {
    // 这种写法使用jvm保证了同步
    public static final class InstanceHolder {
        public static final CosUploadManager instance = new CosUploadManager();
    }

    // 内部持有一个 uploader 实例
    public final CosUploader uploader;
    // 内部持有一个获取凭证的 api 实例
    public final BalanceApi credentialApi;


    /**
     * The uploader is assigned before the fetch starts, because the response handler writes
     * manager.uploader.credential.
     */
    public CosUploadManager() {
        COSCredential credential;
        MMKV mmkv = MMKV.defaultMMKV();
        // null when MMKV is unavailable, "" when nothing is stored; both take the else branch.
        String json = (mmkv != null) ? mmkv.decodeString("key_cos_credential", "") : null;
        if (!TextUtils.isEmpty(json)) {
            credential = GsonUtils.fromJson(json, COSCredential.class);
        } else {
            // Empty keys and -1 times; kept until a fetched credential replaces it.
            credential = new COSCredential(new Credentials("", "", ""), -1, "", -1, "");
        }
        uploader = new CosUploader(credential);
        credentialApi = ((NetworkEntryPoint) i3.c_2.f(AppContext.context, NetworkEntryPoint.class)).serviceFactory().b(BalanceApi.class);
        credentialApi.fetchCosCredential(new CredentialResponseHandler(this));
    }

    /**
     * Precondition failures are reported through EventBus.handler rather than thrown, so the
     * listener is always called asynchronously.
     */
    public final void uploadPic(String filePath, final UploadListener listener) {
        final File file = new File(filePath);
        if (!file.exists()) {
            Log.e("COS-COSManager", "uploadPic file is not exists");
            EventBus.handler.post(new IndexedRunnable(listener, 2, filePath));
            return;
        }
        // A zero-length file is rejected here, before any compression is attempted.
        if (file.length() <= 0) {
            Log.e("COS-COSManager", "uploadPic file length is zero");
            EventBus.handler.post(new EmptyFileRunnable(listener, filePath));
            return;
        }

        i_2 compressListener = new PicCompressCallback(this, listener, file);

        i_2 callback = compressListener;

        h_2.a_2 builder = new h_2.a_2(AppContext.context);
        builder.f.add(new g_2(filePath));
        builder.c = 500;
        builder.b = AppContext.context.getExternalCacheDir().getPath();
        builder.e = new CompressFilter();
        builder.d = callback;
        builder.a();
    }
}
