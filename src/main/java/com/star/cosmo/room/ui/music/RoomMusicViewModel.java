package com.star.cosmo.room.ui.music;

import androidx.lifecycle.l0_2;

import com.star.cosmo.room.bean.MusicBean;

import music.LiveBgAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import player.MusicPlayerListener;

import base.BaseViewModel;

/**
 * Turns player callbacks into observable state. Each callback publishes its argument through the
 * matching field.
 */
public final class RoomMusicViewModel extends BaseViewModel implements MusicPlayerListener {
    public final l0_2<MusicBean> currentMusicLiveData = new l0_2<>();
    public final l0_2<List<MusicBean.Music>> musicListLiveData = new l0_2<>();
    public final l0_2<List<MusicBean.Music>> selectedMusicList = new l0_2<>();
    public final l0_2<Long> durationLiveData = new l0_2<>();
    public final l0_2<Long> positionLiveData = new l0_2<>();
    public final l0_2<String> statusLiveData = new l0_2<>();

    public RoomMusicViewModel(LiveBgAdapter repository) {
    }

    @Override
    public final void onMusicListLoaded(ArrayList musicBeanList) {
        l0_2<List<MusicBean.Music>> liveData = this.musicListLiveData;
        // A null list throws here instead of being published to observers as null.
        Intrinsics.checkNotNull(musicBeanList);
        liveData.k(musicBeanList);
    }

    @Override
    public final void onMusicSelected(MusicBean musicBean) {
        this.currentMusicLiveData.k(musicBean);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onPositionChanged(Long position) {
        // Unboxing throws on a null position before anything is published. The same holds for
        // duration below.
        long longValue = position;
        this.positionLiveData.k(Long.valueOf(longValue));
    }

    @Override
    public final void onDurationChanged(Long duration) {
        long longValue = duration;
        this.durationLiveData.k(longValue);
    }

    @Override
    public final void onPause() {
        // This class only ever posts "onPause" or "onStart" here, so observers can compare against
        // these literals.
        this.statusLiveData.k("onPause");
    }

    @Override
    public final void onStart() {
        this.statusLiveData.k("onStart");
    }
}
