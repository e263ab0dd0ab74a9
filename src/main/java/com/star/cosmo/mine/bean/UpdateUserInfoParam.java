package com.star.cosmo.mine.bean;

import java.util.List;

/**
 * The personal info the user edits (v1/user/updatePersonalInfo): the self-introduction, or the cover pictures'
 * addresses; what is left null stays as it is.
 */
public class UpdateUserInfoParam {
    public String introduce;
    public List<String> albums;
}
