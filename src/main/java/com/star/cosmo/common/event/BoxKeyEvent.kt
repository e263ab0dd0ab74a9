package com.star.cosmo.common.event

/** EventBus event: the user's box keys changed, so the game box reloads. */
class BoxKeyEvent
