// Stand-in for TUIKit's TUIMessageBean (com.tencent.qcloud.tuikit.timcommon, not served here; see
// README "Stand-ins"): a chat message handed to message holders. The app reads none of its members.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIMessageBean {
}
