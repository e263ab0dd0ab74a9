package app.relationship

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
