// Stand-in for the UserInfoUpdateEvent of the app's TUIChat fork (com.tencent.qcloud.tuikit.tuichat,
// not served here; see README "Stand-ins"): posted on the EventBus when a chat partner's profile
// has been fetched.
package com.tencent.qcloud.tuikit.tuichat.event;

public class UserInfoUpdateEvent {
    public int id;
    public Object data;
}
