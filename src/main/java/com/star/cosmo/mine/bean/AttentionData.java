package com.star.cosmo.mine.bean;

/**
 * A user the signed-in user follows (v1/relation/attentionList).
 */
public class AttentionData extends VisitorData {
}
