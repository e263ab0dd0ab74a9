package com.star.cosmo.main.bean

/** A user's intimate relationships: the users closest to them, with the intimacy that their gifts both ways add up to. */
class Relationships : ArrayList<Relationships.RelationshipItem>() {
    class RelationshipItem(var user_id: Int = 0, var nickname: String? = null, var avatar: String? = null, var intimacy: Long = 0)
}
