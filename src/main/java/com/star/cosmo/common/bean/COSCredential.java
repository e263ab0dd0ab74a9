/*
 * Holds one temporary COS credential as the constructor was given it. The getters return the keys
 * and the start and expiry times; expiration and requestId are read only through the public
 * fields.
 */
package com.star.cosmo.common.bean;

/**
 * A temporary COS upload credential: its keys and validity window (seconds since the epoch).
 */
public class COSCredential {
    public Credentials credentials;
    public long expiredTime;
    public String expiration;
    public long startTime;
    public String requestId;

    /**
     * Stores each argument as given, with no checks on null or on the order of the times.
     */
    public COSCredential(Credentials credentials, long expiredTime, String expiration, long startTime, String requestId) {
        this.credentials = credentials;
        this.expiredTime = expiredTime;
        this.expiration = expiration;
        this.startTime = startTime;
        this.requestId = requestId;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
