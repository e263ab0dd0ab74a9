package com.star.cosmo.message.data.bean;

/**
 * Message endpoints (Retrofit service).
 */
public interface MessageApi {
}
