package com.star.cosmo.square.data;

/**
 * Payload bean of the API answers.
 */
public class BannerList {
}
