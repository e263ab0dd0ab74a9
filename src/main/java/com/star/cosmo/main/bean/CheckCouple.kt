package com.star.cosmo.main.bean

/** Whether a couple (CP) link with a user exists. */
class CheckCouple
