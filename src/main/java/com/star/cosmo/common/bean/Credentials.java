/*
 * Holds the temporary secret id, key and token of a COS credential, set once by the constructor
 * and read through the getters or the public fields.
 */
package com.star.cosmo.common.bean;

/**
 * The temporary keys of a COS credential.
 */
public class Credentials {
    public String tmpSecretId;
    public String tmpSecretKey;
    public String token;

    /**
     * Stores the three strings as given, null included.
     */
    public Credentials(String tmpSecretId, String tmpSecretKey, String token) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.token = token;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getToken() {
        return token;
    }
}
