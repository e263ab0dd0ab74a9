/*
 * Transfer-state listener with an empty body; uploadUri attaches it, so its state changes are
 * dropped.
 */
package app.cos.upload;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

public final class IgnoringTransferStateListener implements TransferStateListener {

    @Override
    public final void onStateChanged(TransferState state) {
    }
}
