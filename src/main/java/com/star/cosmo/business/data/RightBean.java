package com.star.cosmo.business.data;

/**
 * One right in a rights list: its icons (selected, not selected), title and description, and
 * whether it is selected.
 */
public class RightBean {
    public int select;
    public int unselect;
    public String title;
    public String content;
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public int getSelect() {
        return select;
    }

    public int getUnselect() {
        return unselect;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
