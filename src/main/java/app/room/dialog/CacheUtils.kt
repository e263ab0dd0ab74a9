package app.room.dialog

import com.star.cosmo.room.bean.GamePointConfig

/** The room game's config last read by GameSingingDialog's rank switch. */
class CacheUtils {
    var roomGameConfig: GamePointConfig? = null

    companion object {
        val instance = CacheUtils()
    }
}
