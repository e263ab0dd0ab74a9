package square

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.BaseViewModel

/**
 * Base of the square's screens (publish, comments): a binding screen whose view models come from
 * the Hilt factory of the app's component.
 */
abstract class BaseSquareActivity : BaseActivity<ViewBinding, BaseViewModel>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
