/*
 * Empty transfer-state listener that uploadFile attaches; every state change is ignored.
 */
package app.cos.upload;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

public final class NoOpTransferStateListener implements TransferStateListener {

    @Override
    public final void onStateChanged(TransferState state) {
    }
}
