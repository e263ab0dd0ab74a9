package com.star.cosmo.room.ui.rank;

import viewmodel.BaseViewModel;
import app.rank.RankApi;

/**
 * View model of the rank lists.
 */
public final class RankViewModel extends BaseViewModel {
    public final RankApi repository;

    public RankViewModel(RankApi repository) {
        this.repository = repository;
    }
}
