/*
 * Progress listener whose onProgress does nothing with the counts it receives.
 */
package app.cos.upload;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class NoOpProgressListener implements CosXmlProgressListener {
    @Override
    public final void onProgress(long progress, long max) {
    }
}
