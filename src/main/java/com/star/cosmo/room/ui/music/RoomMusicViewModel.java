/*
 * Receives music player callbacks and republishes them as LiveData for the UI: the loaded list,
 * the chosen track, duration, position and play state. Every callback uses postValue, so it can
 * run on any thread and observers get the value on the main thread. Several quick posts may reach
 * observers as only the latest one.
 */
package com.star.cosmo.room.ui.music;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.MusicBean;

import music.RoomMusicRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import player.MusicPlayerListener;

import viewmodel.BaseViewModel;

public final class RoomMusicViewModel extends BaseViewModel implements MusicPlayerListener {
    public final MutableLiveData<MusicBean> currentMusicLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MusicBean.Music>> musicListLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MusicBean.Music>> selectedMusicList = new MutableLiveData<>();
    public final MutableLiveData<Long> durationLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> positionLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> statusLiveData = new MutableLiveData<>();

    public RoomMusicViewModel(RoomMusicRepository repository) {
    }

    @Override
    public final void onMusicListLoaded(ArrayList musicBeanList) {
        MutableLiveData<List<MusicBean.Music>> liveData = this.musicListLiveData;
        // A null list throws NullPointerException here instead of being posted to observers.
        Intrinsics.checkNotNull(musicBeanList);
        liveData.postValue(musicBeanList);
    }

    @Override
    public final void onMusicSelected(MusicBean musicBean) {
        this.currentMusicLiveData.postValue(musicBean);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onPositionChanged(Long position) {
        // Unboxing throws NullPointerException if position is null. For example, 1500L is unboxed
        // and reboxed unchanged before posting.
        long longValue = position;
        this.positionLiveData.postValue(Long.valueOf(longValue));
    }

    @Override
    public final void onDurationChanged(Long duration) {
        long longValue = duration;
        this.durationLiveData.postValue(longValue);
    }

    @Override
    public final void onPause() {
        // Play state travels as the literal strings onPause and onStart, so observers must compare
        // against these exact values.
        this.statusLiveData.postValue("onPause");
    }

    @Override
    public final void onStart() {
        this.statusLiveData.postValue("onStart");
    }
}
