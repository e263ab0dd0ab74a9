/*
 * Holds the decoration item list and a title string as LiveData, alongside the
 * DecorationRepository passed in at construction. It fetches nothing itself.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.lifecycle.MutableLiveData;

import app.decoration.DecorationRepository;

import com.star.cosmo.mine.bean.DecorationItem;

import java.util.List;

import viewmodel.BaseViewModel;

public final class DecorationViewModel extends BaseViewModel {

    public final MutableLiveData<List<DecorationItem>> items;
    public final MutableLiveData<String> title;
    public final DecorationRepository repository;


    public DecorationViewModel(DecorationRepository repository) {
        this.repository = repository;
        items = new MutableLiveData<>();
        title = new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
