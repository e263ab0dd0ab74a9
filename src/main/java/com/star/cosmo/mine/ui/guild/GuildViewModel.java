package com.star.cosmo.mine.ui.guild;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;
import guild.GuildRepository;

/**
 * View model of the guild screens.
 */
public final class GuildViewModel extends BaseViewModel {
    public final GuildRepository repository;
    /** The user's guild (GuildSquareTask): the answer, or the failure. */
    public final MutableLiveData<Object> myGuild = new MutableLiveData<>();

    public GuildViewModel(GuildRepository repository) {
        this.repository = repository;
    }
}
