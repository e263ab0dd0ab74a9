package com.star.cosmo.message.data.bean;

/**
 * Creates MessageRepository instances; the api is set afterwards by MessageRepository_MembersInjector.
 */
public final class MessageRepository_Factory {
    public static MessageRepository newInstance() {
        return new MessageRepository();
    }
}
