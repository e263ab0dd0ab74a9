package com.star.cosmo.room.bean.signalling;

/**
 * Payload bean of the API answers.
 */
public class GiftMsg {
    public static class TopBoss {
    }
}
