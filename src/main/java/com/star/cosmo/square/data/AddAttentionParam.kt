package com.star.cosmo.square.data

/** Body of the follow request: flag 1 follows attentionId, 0 stops following. */
class AddAttentionParam(var attentionId: Int = 0, var flag: Int = 1)
