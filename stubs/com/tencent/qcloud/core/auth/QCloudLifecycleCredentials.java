// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    /** True while the credentials can sign an upload. */
    boolean isValid();
}
