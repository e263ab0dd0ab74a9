package com.star.cosmo.mine.ui.decoration;

import androidx.lifecycle.l0_2;

import app.decoration.DecorationRepository;

import com.star.cosmo.mine.bean.DecorationItem;

import java.util.List;

import base.BaseViewModel;

/**
 * Obtained by DecorationActivity through ViewModelLazy. items and title start as new, empty
 * holders.
 */
public final class DecorationViewModel extends BaseViewModel {

    public final l0_2<List<DecorationItem>> items;
    public final l0_2<String> title;
    public final DecorationRepository repository;


    public DecorationViewModel(DecorationRepository repository) {
        this.repository = repository;
        items = new l0_2<>();
        title = new l0_2<>();
        new l0_2<>();
    }

}
