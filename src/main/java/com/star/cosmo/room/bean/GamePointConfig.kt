package com.star.cosmo.room.bean

import org.json.JSONObject

/** A room game's config: rules, the lists that carry the game mode, and the user's flags. */
class GamePointConfig(
    var activity_rule: Map<String, JSONObject>? = null,
    var hide_activity_rank_info_list: List<ModeItem>? = null,
    var hide_rank_info_list: List<ModeItem>? = null,
    var score_total_rank_list: List<ModeItem>? = null,
    var score_update_info_list: List<ModeItem>? = null,
    var score_update_list: List<ModeItem>? = null,
    var red_envelope_list: List<ModeItem>? = null,
    var rule_list: List<Rule> = emptyList(),
    var is_auth: Int = 0,
    var is_lottery_room: Int = 0,
) {
    class ModeItem(var room_game_mode: Int? = null)

    class Rule(var point: Int = 0)
}
