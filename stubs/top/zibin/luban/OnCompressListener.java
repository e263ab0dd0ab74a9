// Stand-in for Luban (top.zibin:Luban, image compression), which is not served: a picture over the
// ignoreBy size is scaled down and saved as JPEG; others pass unchanged (see README, "Stand-ins").
package top.zibin.luban;

import java.io.File;

/** Called on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
