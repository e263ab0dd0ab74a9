/*
 * Fetches decoration configs for one category and delivers them to a LiveRequestCallback. run
 * builds a ConfigRequest from the category id and obtains a flow from the view model's repository.
 * Any upstream exception is posted through ConfigErrorHandler. Each emitted value is cast to a
 * BaseResponse of ConfigsByCategoryBean and posted by ConfigResultCollector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ConfigByCategoryCoroutine(
    private val viewModel: DecorationViewModel,
    private val categoryId: Int,
    private val callback: LiveRequestCallback<ConfigsByCategoryBean>
) {
    suspend fun run() {
        viewModel.repository.request(ConfigRequest(categoryId, viewModel.repository))
            .catch {
                ConfigErrorHandler(callback).apply {
                    error = it
                }.handle()
            }.collect(ConfigResultCollector(callback))
    }

    class ConfigResultCollector(
        private val callback: LiveRequestCallback<ConfigsByCategoryBean>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast is unchecked at runtime for the generic argument, so only the outer
            // BaseResponse type is verified here.
            callback.postValue(value as BaseResponse<ConfigsByCategoryBean>)
        }
    }

    class ConfigErrorHandler(
        private val callback: LiveRequestCallback<ConfigsByCategoryBean>
    ) {
        /**
         * Unset until run assigns it; calling handle() earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var error: Throwable
        fun handle() {
            callback.postValue(error)
        }
    }
}
