package com.star.cosmo.mine.ui.guild;

import viewmodel.BaseViewModel;
import guild.GuildRepository;

/**
 * View model of the guild screens.
 */
public final class GuildViewModel extends BaseViewModel {
    public final GuildRepository repository;

    public GuildViewModel(GuildRepository repository) {
        this.repository = repository;
    }
}
