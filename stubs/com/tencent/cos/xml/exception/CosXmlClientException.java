// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

/** A failure on this side: no valid credentials, an unreadable source, no connection. */
public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
