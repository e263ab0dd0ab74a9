package com.star.cosmo.mine.bean;

/**
 * A friend: a user who follows the signed-in user back (v1/relation/friends).
 */
public class ContactData extends VisitorData {
}
