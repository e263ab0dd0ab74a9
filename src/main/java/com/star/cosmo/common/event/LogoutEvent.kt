package com.star.cosmo.common.event

/** EventBus event: the user signed out. */
class LogoutEvent
