package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a request block in the view model's scope (cancelled when the view model is cleared). */
fun ViewModel.launchVM(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
