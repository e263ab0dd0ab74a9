// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public final String region;

    CosXmlServiceConfig(String region) {
        this.region = region;
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean isHttps) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(region);
        }
    }
}
