/*
 * One page of moments, with a total count beside it.
 */
package com.star.cosmo.square.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of moments.
 */
public class MomentsData {
    public List<MomentsDetails> list = new ArrayList<>();
    public int total;
}
