package com.star.cosmo.common.bean;

/**
 * The payload of answers that carry nothing beyond code and msg.
 */
public class Empty {
}
