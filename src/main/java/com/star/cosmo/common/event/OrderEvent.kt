package com.star.cosmo.common.event

/** EventBus event: a new order notice arrived in the room. */
class OrderEvent
