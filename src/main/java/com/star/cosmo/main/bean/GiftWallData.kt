package com.star.cosmo.main.bean

/** A user's gift wall. */
class GiftWallData
