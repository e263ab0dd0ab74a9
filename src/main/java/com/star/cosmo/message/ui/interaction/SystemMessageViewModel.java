package com.star.cosmo.message.ui.interaction;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.db.XMessage;

import java.util.List;

import viewmodel.BaseViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;

/**
 * View model of the messages tab: the last fetched list (interaction or system messages) and the
 * message of the last failed fetch.
 */
public final class SystemMessageViewModel extends BaseViewModel {
    public final MessageRepository repository;
    public final MutableLiveData<List<XMessage>> messageList = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public SystemMessageViewModel(MessageRepository repository) {
        this.repository = repository;
    }
}
