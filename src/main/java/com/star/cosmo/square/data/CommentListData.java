package com.star.cosmo.square.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the comments of a moment.
 */
public class CommentListData {
    public List<Comment> list = new ArrayList<>();
    public int total;
}
