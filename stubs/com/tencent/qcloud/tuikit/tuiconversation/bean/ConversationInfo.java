// Stand-in for TUIKit's ConversationInfo (com.tencent.qcloud.tuikit.tuiconversation, not served
// here; see README "Stand-ins"): one conversation of the list; its id is the chat partner's.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
