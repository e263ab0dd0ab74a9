package com.star.cosmo.main.bean

/** A user's intimate relationships. */
class Relationships
