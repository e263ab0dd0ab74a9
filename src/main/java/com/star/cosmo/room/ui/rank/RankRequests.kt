/*
 * Runs the rank and room-statistics requests as suspend extensions of RankViewModel. Each fetch's
 * flow of BaseResponse is collected into the matching live data: code 200 with data sets it, any
 * other code shows the message as a toast, and a thrown error is toasted and the current value
 * posted again.
 */
package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import app.rank.AchievementFetch
import app.rank.CharmFetch
import app.rank.ContributionFetch2
import app.rank.GuardianFetch
import app.rank.LoveFetch
import app.rank.RoomStatFetch
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/** One rank list into its live data; the contribution list is the room's (ContributionFetch2). */
suspend fun RankViewModel.rankList(rankType: Int, boardType: Int, roomId: Int, timePeriod: Int) {
    // Any rankType other than 0 to 3 falls through to the love list.
    when (rankType) {
        0 -> collectInto(api.request { AchievementFetch(boardType, roomId, timePeriod, api).invoke(this) }, achievement)
        1 -> collectInto(api.request { CharmFetch(boardType, roomId, timePeriod, api).invoke(this) }, charm)
        // Builds ContributionFetch2 from the room and board type only; the time period is not
        // passed.
        2 -> ContributionFetch2(roomId, boardType)
        3 -> collectInto(api.request { GuardianFetch(boardType, roomId, timePeriod, api).invoke(this) }, guardian)
        else -> collectInto(api.request { LoveFetch(boardType, roomId, timePeriod, api).invoke(this) }, love)
    }
}

/** The room's statistics between two times (seconds). */
suspend fun RankViewModel.roomStat(roomId: Int, startTime: Int, endTime: Int) =
    collectInto(api.request { RoomStatFetch(roomId, startTime, endTime, api).invoke(this) }, roomStat)

private suspend fun <T> collectInto(answers: Flow<BaseResponse<T>>, target: MutableLiveData<T>) {
    answers.catch { t ->
        t.printStackTrace()
        ToastUtil.show(t.message ?: t.toString())
        // Posting the current value again makes observers run once more with the old data; nothing
        // is posted when the target is empty.
        target.value?.let { current -> target.value = current }
    }.collect {
        if (it.code == 200) {
            // A 200 answer with null data leaves the target unchanged.
            it.data?.let { data -> target.value = data }
        } else {
            ToastUtil.show(it.msg)
        }
    }
}
