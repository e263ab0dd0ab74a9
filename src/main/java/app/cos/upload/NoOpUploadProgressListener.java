/*
 * Empty progress listener that uploadFile attaches, discarding the completed and target counts.
 */
package app.cos.upload;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class NoOpUploadProgressListener implements CosXmlProgressListener {

    @Override
    public final void onProgress(long complete, long target) {
    }
}
