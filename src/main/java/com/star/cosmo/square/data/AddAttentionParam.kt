package com.star.cosmo.square.data

/** Body of the follow request. */
class AddAttentionParam
