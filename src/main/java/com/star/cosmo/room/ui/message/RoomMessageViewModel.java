/*
 * Holds the observable state for the room message screen: a notice stream, a tip text and a plain
 * notice list, all created empty in the constructor.
 */
package com.star.cosmo.room.ui.message;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.NoticeBean;

import dialog.FirstChargeDialog;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

import kotlin.Pair;

public final class RoomMessageViewModel extends BaseViewModel {
    public final FirstChargeDialog repository;
    /**
     * Each emission pairs a Boolean with a notice list, so observers get both in a single update.
     */
    public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> noticeLiveData;
    /**
     * Starts empty and is a separate field from the LiveData above.
     */
    public final ArrayList<NoticeBean> noticeList;
    public final MutableLiveData<String> tipLiveData;

    public RoomMessageViewModel(FirstChargeDialog repository) {
        this.repository = repository;
        this.noticeLiveData = new MutableLiveData<>();
        this.noticeList = new ArrayList<>();
        this.tipLiveData = new MutableLiveData<>();
    }
}
