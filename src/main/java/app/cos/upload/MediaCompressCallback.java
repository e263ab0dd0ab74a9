package app.cos.upload;

import android.net.Uri;

import java.io.File;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

public final class MediaCompressCallback implements top.zibin.luban.OnCompressListener {
    public final Uri uri;
    public final String path;
    public final boolean isVideo;
    public final CosUploadManager owner;
    public final UriUploadListener listener;

    public MediaCompressCallback(CosUploadManager owner, boolean isVideo, UriUploadListener listener, Uri uri, String path) {
        this.owner = owner;
        this.isVideo = isVideo;
        this.listener = listener;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(File compressedFile) {
        com.blankj.utilcode.util.LogUtils.d("file:" + compressedFile.length());
        // The object key takes the extension of what is uploaded (jpg after compression, else the
        // original's).
        owner.uploader.uploadUri(UriUtils.file2Uri(compressedFile), isVideo ? CosConfig.videoPrefix : CosConfig.picPrefix, FileUtils.getFileExtension(compressedFile), listener);
    }

    @Override
    public final void onError(Throwable e) {
        // On compression failure the original uri is uploaded, keyed with the extension of path.
        owner.uploader.uploadUri(uri, isVideo ? CosConfig.videoPrefix : CosConfig.picPrefix, FileUtils.getFileExtension(path), listener);
    }


}
