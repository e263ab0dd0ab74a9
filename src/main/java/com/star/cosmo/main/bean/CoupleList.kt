package com.star.cosmo.main.bean

/** A user's couple (CP) links. */
class CoupleList
