package com.star.cosmo.room.ui.rank;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.ContributionBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomOpLogBean;
import com.star.cosmo.room.bean.RoomStatBean;

import app.ktx.ViewModelExt;
import app.rank.RankApi;
import viewmodel.BaseViewModel;

/**
 * View model of the rank lists, the room's statistics, user groups and operation log; the
 * requests are the app/rank fetches.
 */
public final class RankViewModel extends BaseViewModel {
    public final RankApi api;
    /** The list requestRankList loads: 0 achievement, 1 charm, 2 contribution, 3 guardian, 4 love. */
    public int rankType;
    public final MutableLiveData<AchievementBean> achievement = new MutableLiveData<>();
    public final MutableLiveData<CharmBean> charm = new MutableLiveData<>();
    public final MutableLiveData<ContributionBean> contribution = new MutableLiveData<>();
    public final MutableLiveData<GuardianBean> guardian = new MutableLiveData<>();
    public final MutableLiveData<LoveRankBean> love = new MutableLiveData<>();
    public final MutableLiveData<RoomStatBean> roomStat = new MutableLiveData<>();
    public final MutableLiveData<OnlineUserBean> userList = new MutableLiveData<>();
    public final MutableLiveData<RoomOpLogBean> opLog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> kickOut = new MutableLiveData<>();

    public RankViewModel(RankApi api) {
        this.api = api;
    }

    /** Loads the list of rankType for a board (0 day, 1 week, 2 month) of a room (0: all rooms). */
    public void requestRankList(int boardType, int roomId, int timePeriod) {
        int type = rankType;
        ViewModelExt.launch(this, (scope, cont) -> RankRequestsKt.rankList(this, type, boardType, roomId, timePeriod, cont));
    }
}
