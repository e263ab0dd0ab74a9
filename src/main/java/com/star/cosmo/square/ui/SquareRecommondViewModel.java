/*
 * Holds the recommendation feed's state as LiveData: moment data, a banner list, a recommend
 * result with its count, and several String message and error holders, plus a loading status. Each
 * holder starts empty and nothing here sets a value, so observers are not called until other code
 * posts to them.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import square.SquareRepository;

import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.data.MomentsData;

import viewmodel.BaseViewModel;

/**
 * @des 推荐数据viewmodel
 */
public final class SquareRecommondViewModel  extends BaseViewModel {

    public final SquareRepository repository;

    public final MutableLiveData<MomentsData> moments;

    public final MutableLiveData<String> momentsMessage;

    /**
     * The three banner message holders are separate objects, so an observer of one receives
     * nothing posted to the others.
     */
    public final MutableLiveData<String> bannerMessage1;

    public final MutableLiveData<String> bannerMessage2;

    public final MutableLiveData<BannerList> banners;

    public final MutableLiveData<String> bannerMessage3;

    public final MutableLiveData<Empty> recommendResult;

    public final MutableLiveData<String> recommendMessage;

    /**
     * Stays null until set, so observers that unbox it must wait for a posted value.
     */
    public final MutableLiveData<Integer> recommendCount;

    public final MutableLiveData<String> recommendError;

    /** The list's loading view: HIDE once the page asked for answered. */
    public final MutableLiveData<state.LoadingStatus> loadingState = new MutableLiveData<>();

    /**
     * loadingState is created where it is declared; every other holder is created here, and the
     * repository is stored unchanged.
     */
    public SquareRecommondViewModel(SquareRepository repository) {
        super();
        this.repository = repository;
        moments = new MutableLiveData<>();
        momentsMessage = new MutableLiveData<>();
        bannerMessage1 = new MutableLiveData<>();
        bannerMessage2 = new MutableLiveData<>();
        banners = new MutableLiveData<>();
        bannerMessage3 = new MutableLiveData<>();
        recommendResult = new MutableLiveData<>();
        recommendMessage = new MutableLiveData<>();
        recommendCount = new MutableLiveData<>();
        recommendError = new MutableLiveData<>();
    }
}
