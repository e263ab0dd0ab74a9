/*
 * Keeps the MessageRepository passed to its constructor in a public final field and adds no state
 * or logic of its own.
 */
package com.star.cosmo.message.ui.notice;

import viewmodel.BaseViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;

/**
 * View model of the notice messages.
 */
public final class NoticeMessageViewModel extends BaseViewModel {
    public final MessageRepository repository;

    public NoticeMessageViewModel(MessageRepository repository) {
        this.repository = repository;
    }
}
