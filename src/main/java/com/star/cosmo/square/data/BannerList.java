package com.star.cosmo.square.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The square's banners.
 */
public class BannerList {
    public List<Banner> list = new ArrayList<>();

    /** One banner: its picture and the page it links to. */
    public static class Banner {
        public String pic;
        public String url;
    }
}
