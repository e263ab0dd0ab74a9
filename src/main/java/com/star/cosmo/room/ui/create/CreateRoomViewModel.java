/*
 * Gives the create-room screen its repository through a public final field, set once by the
 * constructor.
 */
package com.star.cosmo.room.ui.create;

import viewmodel.BaseViewModel;
import createroom.CreateRoomRepository;

/**
 * View model of the create-room screen.
 */
public final class CreateRoomViewModel extends BaseViewModel {
    public final CreateRoomRepository repository;

    public CreateRoomViewModel(CreateRoomRepository repository) {
        this.repository = repository;
    }
}
