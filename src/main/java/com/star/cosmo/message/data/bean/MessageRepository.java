package com.star.cosmo.message.data.bean;

import viewmodel.BaseViewModel;

/**
 * Holds the message service for the message view models.
 */
public final class MessageRepository extends BaseViewModel {
    public MessageApi api;
}
