package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import viewmodel.BaseViewModel

/**
 * Base of the repositories: a request is a suspend call turned into a cold flow, run again on
 * every collection.
 */
open class BaseRepository : BaseViewModel() {
    fun <T> request(block: suspend () -> T): Flow<T> = flow { emit(block()) }
}
