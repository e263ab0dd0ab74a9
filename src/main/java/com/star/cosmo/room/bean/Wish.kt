package com.star.cosmo.room.bean

/** A gift wish handed to the gift panel. */
class Wish
