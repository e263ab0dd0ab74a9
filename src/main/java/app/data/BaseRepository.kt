package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import viewmodel.BaseViewModel

/**
 * Base of the repositories: a request is a block that emits the answers of its calls, turned into
 * a cold flow, run again on every collection.
 */
open class BaseRepository : BaseViewModel() {
    fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
}
