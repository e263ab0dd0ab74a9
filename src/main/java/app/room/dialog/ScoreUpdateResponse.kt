package app.room.dialog

/** The game's score-update rank, shown by GameSingingDialog's rank view. */
class ScoreUpdateResponse
