/*
 * Luban callback for uploadPic: it uploads the compressed file, or the original file when
 * compression fails, under the picture prefix through the manager's uploader, passing along the
 * caller's listener.
 */
package app.cos.upload;

import java.io.File;

public final class PicCompressCallback implements top.zibin.luban.OnCompressListener {
    public final CosUploadManager owner;
    public final boolean isVideo;
    public final UploadListener listener;
    public final File file;

    public PicCompressCallback(CosUploadManager owner, UploadListener listener, File file) {
        this.owner = owner;
        // Set to false in this constructor, so both callbacks choose CosConfig.picPrefix.
        this.isVideo = false;
        this.listener = listener;
        this.file = file;
    }


    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(File compressedFile) {
        owner.uploader.uploadFile(compressedFile, isVideo ? CosConfig.videoPrefix : CosConfig.picPrefix, listener);
    }

    @Override
    public final void onError(Throwable e) {
        owner.uploader.uploadFile(file, isVideo ? CosConfig.videoPrefix : CosConfig.picPrefix, listener);
    }
}
