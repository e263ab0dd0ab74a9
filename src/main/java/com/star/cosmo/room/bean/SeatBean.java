package com.star.cosmo.room.bean;

/**
 * Payload bean of the API answers.
 */
public class SeatBean {
}
