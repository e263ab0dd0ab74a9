package app.cos.upload;

import android.net.Uri;

import java.io.File;

import v4.FileUriUtils;

public final class MediaCompressCallback implements so.i_2 {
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
    public final void a(File compressedFile) {
        com.blankj.utilcode.util.c_2.b("file:" + compressedFile.length());
        // The compressed output is always keyed with a "jpg" extension, whatever isVideo says.
        owner.uploader.uploadUri(FileUriUtils.toUri(compressedFile), isVideo ? CosConfig.videoPrefix : CosConfig.picPrefix, "jpg", listener);
    }

    @Override
    public final void onError() {
        // On compression failure the original uri is uploaded, and path fills the extension slot
        // of the object key: prefix + id + "." + path.
        owner.uploader.uploadUri(uri, isVideo ? CosConfig.videoPrefix : CosConfig.picPrefix, path, listener);
    }


}
