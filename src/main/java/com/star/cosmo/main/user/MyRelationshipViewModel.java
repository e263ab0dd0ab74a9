package com.star.cosmo.main.user;

import viewmodel.BaseViewModel;
import user.UserRepository;

/**
 * View model of the my relationship lists and visitors.
 */
public final class MyRelationshipViewModel extends BaseViewModel {
    public final UserRepository repository;

    public MyRelationshipViewModel(UserRepository repository) {
        this.repository = repository;
    }
}
