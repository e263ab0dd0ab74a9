/*
 * Holds the publish screen's repository, an API field this constructor does not assign, and
 * publishResult, which PublishPosterActivity observes to close the screen; publishResult starts
 * with no value.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import square.SquareRepository;

import api.SquareApi;

import viewmodel.BaseViewModel;

public final class PublishPosterViewModel extends BaseViewModel {

    public SquareApi posterDataSource;

    public final SquareRepository repository;

    public final MutableLiveData<Object> publishResult;

    public PublishPosterViewModel(SquareRepository squareRepository) {
        super();
        this.repository = squareRepository;
        this.publishResult = new MutableLiveData<>();
    }
}
