/*
 * Takes a repository but keeps neither it nor the two LiveData objects its constructor creates, so
 * it exposes no state.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import square.SquareRepository;

import viewmodel.BaseViewModel;

/**
 * @des 广场页面viewmodel
 */
public final class SquareViewModel extends BaseViewModel {

    public SquareViewModel( SquareRepository repository) {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
