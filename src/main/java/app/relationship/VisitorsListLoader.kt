package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads page [page] of the signed-in user's visitors (v1/relation/getVisitLog). */
class VisitorsListLoader(
    private val model: RelationshipViewModel,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadVisitors(page) { model.repository.api.getVisitLog(it) }
}

/** Loads page [page] of the users the signed-in user visited (v1/relation/getGuestLog). */
class GiftVisitorsListLoader(
    private val model: RelationshipViewModel,
    private val page: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadVisitors(page) { model.repository.api.getGuestLog(it) }
}

/** Loads page [page] of the friends (tabType 2), followed users (3) or fans (4) of the signed-in user. */
class RelationListLoader(
    private val model: RelationshipViewModel,
    private val tabType: Int,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadVisitors(page) {
        val answer: BaseResponse<out List<VisitorData>> = when (tabType) {
            2 -> model.repository.api.getRelationFriends(it)
            3 -> model.repository.api.getAttentionList(it)
            else -> model.repository.api.getFansList(it)
        }
        answer
    }
}
