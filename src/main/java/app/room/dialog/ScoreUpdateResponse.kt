package app.room.dialog

/** The game's score-update rank, shown by GameSingingDialog's rank view. */
class ScoreUpdateResponse(var list: List<ScoreLastResponse.Item>? = null)
