package com.star.cosmo.mine.bean;

/**
 * The personal info the user edits (v1/user/updatePersonalInfo): the self-introduction.
 */
public class UpdateUserInfoParam {
    public String introduce;
}
