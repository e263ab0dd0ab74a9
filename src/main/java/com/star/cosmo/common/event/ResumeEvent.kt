package com.star.cosmo.common.event

/** EventBus event: the app came back to the foreground. */
class ResumeEvent
