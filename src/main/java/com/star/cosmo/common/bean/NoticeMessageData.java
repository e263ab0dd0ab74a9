package com.star.cosmo.common.bean;

import com.star.cosmo.common.db.XMessage;

import java.util.List;

/** One page of official notices: its messages and whether it is the last page. */
public class NoticeMessageData {
    private List<XMessage> noticeList;
    private boolean isEnd;

    public List<XMessage> getNoticeList() {
        return noticeList;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
