// Stand-in for TUIKit's ChatInfo (com.tencent.qcloud.tuikit.tuichat, not served here; see README
// "Stand-ins"): who a chat is with.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ChatInfo {
    private String id;
    private String chatName;
    private String faceUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
