package app.room.dialog

/** The game's last and total score ranks, shown by GameSingingDialog's rank views. */
class ScoreLastResponse(var list: List<Item>? = null) {
    /** One user's line of a rank. */
    class Item(var nickname: String? = null, var score: Int = 0)
}
