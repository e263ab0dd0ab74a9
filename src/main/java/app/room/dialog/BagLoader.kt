/*
 * Fetches the bag response through the repository's API, or returns null when no API exists.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

class BagLoader(private val repository: RoomCommonRepository) {
    suspend operator fun invoke(): BaseResponse<*>? {
        val api = repository.api ?: return null
        return api.bag()
    }
}
