package com.star.cosmo.mine.bean;

/**
 * Payload bean of the API answers: a decompose (/v1/item/itemBreak) of number items into diamonds.
 */
public class DecomposesBean {
    public String item_name;
    public int number;
    public long diamond;
}
