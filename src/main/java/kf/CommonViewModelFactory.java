/*
 * Creates view models from ViewModelFactoryImpl's provider map, looked up by class name.
 */
package kf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import app.cosmo.di.ViewModelFactoryImpl;

/**
 * Builds the view models that ViewModelFactoryImpl provides, looked up by class name.
 */
public final class CommonViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelFactoryImpl viewModelComponent;

    public CommonViewModelFactory(ViewModelFactoryImpl viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Map<String, Provider> map = viewModelComponent.viewModelMap();
        // Keys are Class.getName() values, so a.b.FooViewModel must be stored under exactly
        // "a.b.FooViewModel". Any other class gets IllegalArgumentException, not null.
        Provider provider = map.get(modelClass.getName());
        if (provider == null) {
            throw new IllegalArgumentException("No provider for " + modelClass.getName());
        }
        // cast throws ClassCastException when the provider returns something that is not the
        // requested class.
        return modelClass.cast(provider.get());
    }
}
