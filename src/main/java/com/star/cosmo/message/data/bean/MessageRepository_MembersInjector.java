package com.star.cosmo.message.data.bean;

/**
 * Sets the injected members of a MessageRepository.
 */
public final class MessageRepository_MembersInjector {
    public static void injectApi(MessageRepository instance, MessageApi api) {
        instance.api = api;
    }
}
