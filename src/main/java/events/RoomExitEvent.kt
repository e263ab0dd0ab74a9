package events

import com.star.cosmo.room.bean.OnlineUserBean

/** Posted when the user leaves the room to follow another online user. */
class RoomExitEvent(val user: OnlineUserBean.User)
