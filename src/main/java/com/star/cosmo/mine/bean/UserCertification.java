package com.star.cosmo.mine.bean;

/**
 * The user's real-name certification (v1/login/getAndCheckUserCertification): is_real_name 1 when verified.
 */
public class UserCertification {
    public int is_real_name;
    public String real_name;
    public String id_card;
}
