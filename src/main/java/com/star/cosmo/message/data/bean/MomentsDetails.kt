package com.star.cosmo.message.data.bean

/** The moment a message points at: the square's MomentsDetails, so it can be handed on to the comment screen. */
class MomentsDetails : com.star.cosmo.square.data.MomentsDetails()
