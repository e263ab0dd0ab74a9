package com.star.cosmo.mine.bean;

/**
 * A user who follows the signed-in user (v1/user/fansList).
 */
public class FansData extends VisitorData {
}
