// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

/** The service a TransferManager uploads through: the app context and the credentials. */
public class CosXmlService {
    public final Context context;
    public final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.credentialProvider = credentialProvider;
    }

    /** Where objects go: the app's API base URL setting (the stub server) + "cos/"; region and bucket are not used. */
    public String endpoint() {
        return app.config.ApiConfig.apiUrlLazy.getValue() + "cos/";
    }
}
