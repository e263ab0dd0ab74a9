/*
 * Launches decoration fetch tasks and bag-item tasks as coroutines in a view model's
 * viewModelScope, so they are cancelled when that view model is cleared.
 */
package request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.decoration.FetchDecorationsTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a screen's request task in its view model's scope. */
object RequestLauncher {
    /**
     * JvmStatic lets Java callers write RequestLauncher.launch(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun launch(viewModel: ViewModel, task: FetchDecorationsTask): Job = viewModel.viewModelScope.launch { task.run() }

    @JvmStatic
    fun launch(viewModel: ViewModel, task: app.decoration.BagItemsTask): Job = viewModel.viewModelScope.launch { task.run() }
}
