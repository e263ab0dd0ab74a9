package com.star.cosmo.message.ui.interaction;

import viewmodel.BaseViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;

/**
 * View model of the messages tab.
 */
public final class SystemMessageViewModel extends BaseViewModel {
    public final MessageRepository repository;

    public SystemMessageViewModel(MessageRepository repository) {
        this.repository = repository;
    }
}
