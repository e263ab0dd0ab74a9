package com.star.cosmo.business.data;

/**
 * Payload bean of the API answers: one own pretty number of the backpack (v1/mall/prettyNumber/backpack),
 * of a category (1 user, 2 room), bought for days; is_use 1 while it is in use.
 */
public class MyPrettyNumberData {
    public int id;
    public int number;
    public int category;
    public int days;
    public int is_use;
}
