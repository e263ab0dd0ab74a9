package com.star.cosmo.mine.bean;

import java.util.List;

/**
 * Payload bean of the API answers: what one box raffle (v1/box/raffle) won, num of each gift.
 */
public class RaffleBean {
    public List<Prize> list;

    public static class Prize {
        public int gift_id;
        public String gift_name;
        public String gift_img;
        public int num;
    }
}
