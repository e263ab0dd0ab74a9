package com.star.cosmo.mine.bean;

/**
 * Payload bean of the API answers.
 */
public class MyGuildItem {
}
