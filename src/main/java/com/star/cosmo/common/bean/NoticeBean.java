package com.star.cosmo.common.bean;

/**
 * Payload bean of the API answers.
 */
public class NoticeBean {
}
