package com.star.cosmo.room.bean;

/**
 * A piece of the room's music: its name and the address it plays from.
 */
public class MusicBean {
    public String name;
    public String url;

    /** A piece of the room's music list. */
    public static class Music extends MusicBean {
    }
}
