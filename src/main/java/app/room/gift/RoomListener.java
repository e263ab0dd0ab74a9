/*
 * Callbacks through which RoomManager pushes room state to the screen held in its listener field.
 * The runnables in this package check that field for null first, so nothing is delivered while no
 * screen is attached. Entering the same room again resends the seats, the anchor seat and the
 * microphone state together.
 */
package app.room.gift;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/** What RoomManager tells the room screen: its seats, the own microphone and the room's events. */
public interface RoomListener {
    /**
     * Gets RoomManager's own seats list, not a copy. It also fires when a remote user's microphone
     * toggles and that user's seat index is above zero.
     */
    void onSeatListChanged(List<SeatBean> seats);

    void onAnchorChanged(SeatBean anchorSeat);

    void onSeatsRefreshed();

    void onMicStateChanged(RoomManager.MicState micState);

    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onSeatMute(int index, boolean isMute);

    void onVolumeUpdated(List<TRTCCloudDef.TRTCVolumeInfo> volumes);

    void onWarning(int code, String message);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onDebugLog(String message);

    void onError(int code, String message);

    void onInvitationCancelled(String id, String inviter);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onRoomDestroy(String roomId);

    void onSeatClose(int index, boolean isClose);

    void onCustomMsg(int businessType, int type, DataSignal dataSignal, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);
}
