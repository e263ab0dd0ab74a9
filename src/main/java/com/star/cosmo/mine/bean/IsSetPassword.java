package com.star.cosmo.mine.bean;

/**
 * Whether the user has set the password of a type (v1/user/check_is_set_password): is_set 1 when set.
 */
public class IsSetPassword {
    public int is_set;
}
