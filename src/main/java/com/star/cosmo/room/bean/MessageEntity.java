package com.star.cosmo.room.bean;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

/** A room message's sender, as CounterClickListener kind 2 opens a chat with it; no line creates one. */
public class MessageEntity extends TRTCVoiceRoomDef.UserInfo {
}
