package com.star.cosmo.mine.bean;

/**
 * The relation counts of the Mine tab (v1/relation/static).
 */
public class RelationStatistics {
    public int friend_num;
    public int attention_num;
    public int fans_num;
    public int visitor_num;
}
