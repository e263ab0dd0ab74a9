// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.qcloud.core.auth;

/** Temporary keys with their validity window (seconds since the epoch). */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    public final String secretId;
    public final String secretKey;
    public final String token;
    public final long startTime;
    public final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        if (secretId == null || secretKey == null) {
            throw new IllegalArgumentException("secretId and secretKey cannot be null");
        }
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    /** Keys present and, a minute's margin kept, not yet expired. */
    @Override
    public boolean isValid() {
        long now = System.currentTimeMillis() / 1000;
        return !secretId.isEmpty() && !secretKey.isEmpty() && now >= startTime - 60 && now < expiredTime - 60;
    }
}
