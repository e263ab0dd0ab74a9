/*
 * Starts uploads of local pictures and picked media and owns the uploader and the credential api
 * they share. Construction loads the last stored credential from MMKV, or builds an empty one,
 * wraps it in a CosUploader, and starts an asynchronous credential fetch whose handler stores and
 * applies the result. uploadPic checks the file, then compresses it with Luban and hands the
 * outcome to PicCompressCallback, which uploads under the picture prefix. The instance in
 * InstanceHolder is the one the uploader's credential provider reads back when it has to fetch
 * credentials itself.
 */
package app.cos.upload;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import api.BalanceApi;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;

import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Credentials;
import com.tencent.mmkv.MMKV;

import entry.NetworkEntryPoint;

import id.CompressFilter;

import java.io.File;

import me.AppContext;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import dagger.hilt.EntryPoints;

import task.IndexedRunnable;

public final class CosUploadManager {
    // 这种写法使用jvm保证了同步
    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, and its constructor already starts a
         * credential fetch.
         */
        public static final CosUploadManager instance = new CosUploadManager();
    }

    // 内部持有一个 uploader 实例
    public final CosUploader uploader;
    // 内部持有一个获取凭证的 api 实例
    public final BalanceApi credentialApi;


    public CosUploadManager() {
        COSCredential credential;
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key yields the empty-string default, and a null MMKV yields null;
        // TextUtils.isEmpty treats both as empty, so both take the placeholder branch.
        String json = (mmkv != null) ? mmkv.decodeString("key_cos_credential", "") : null;
        if (!TextUtils.isEmpty(json)) {
            credential = GsonUtils.fromJson(json, COSCredential.class);
        } else {
            // Placeholder with empty id, key and token and -1 times; if it fails to convert or is
            // not valid, the first upload makes the provider fetch a credential synchronously.
            credential = new COSCredential(new Credentials("", "", ""), -1, "", -1, "");
        }
        uploader = new CosUploader(credential);
        credentialApi = EntryPoints.get(AppContext.context, NetworkEntryPoint.class).serviceFactory().create(BalanceApi.class);
        // CredentialResponseHandler stores the result, sets it on the uploader and posts a delayed
        // runnable.
        credentialApi.fetchCosCredential(new CredentialResponseHandler(this));
    }

    public final void uploadPic(String filePath, final UploadListener listener) {
        final File file = new File(filePath);
        if (!file.exists()) {
            Log.e("COS-COSManager", "uploadPic file is not exists");
            // The file is missing, so a runnable is posted to the main thread for the listener and
            // no compression starts.
            ThreadUtils.getMainHandler().post(new IndexedRunnable(listener, 2, filePath));
            return;
        }
        // An empty file stops here, so a zero-byte upload is never started.
        if (file.length() <= 0) {
            Log.e("COS-COSManager", "uploadPic file length is zero");
            ThreadUtils.getMainHandler().post(new EmptyFileRunnable(listener, filePath));
            return;
        }

        OnCompressListener compressListener = new PicCompressCallback(this, listener, file);

        OnCompressListener callback = compressListener;

        Luban.Builder builder = Luban.with(AppContext.context);
        builder.load(filePath);
        // Size threshold in KB below which Luban passes the file through without compressing it.
        builder.ignoreBy(500);
        builder.setTargetDir(AppContext.context.getExternalCacheDir().getPath());
        builder.filter(new CompressFilter());
        builder.setCompressListener(callback);
        // Compression runs asynchronously, and the upload starts only from the callback.
        builder.launch();
    }

    /**
     * The entry for a picked picture or video (UploadTask): the file behind the uri goes through
     * the same compression, then up under the picture or video prefix; the listener hears of it on
     * the main thread. Blocks while a content uri is copied out, so not on the main thread.
     */
    public final void uploadMedia(Uri uri, boolean isVideo, UriUploadListener listener) {
        File file = UriUtils.uri2File(uri);
        // An unresolvable uri leaves the path empty, which is also the path MediaCompressCallback
        // takes the extension from on error.
        String path = file != null ? file.getPath() : "";
        Luban.with(AppContext.context).load(path).ignoreBy(500)
                .setTargetDir(AppContext.context.getExternalCacheDir().getPath()).filter(new CompressFilter())
                .setCompressListener(new MediaCompressCallback(this, isVideo, listener, uri, path)).launch();
    }
}
