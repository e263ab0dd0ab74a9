package app.room.dialog

/** The game's last and total score ranks, shown by GameSingingDialog's rank views. */
class ScoreLastResponse
