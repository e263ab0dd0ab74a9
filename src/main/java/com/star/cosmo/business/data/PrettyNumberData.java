package com.star.cosmo.business.data;

/**
 * Payload bean of the API answers.
 */
public class PrettyNumberData {
}
