package app.inject;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * The factory {@link FilteredViewModelFactory} hands the Hilt view models to (Hilt's own inner
 * factory of HiltViewModelFactory): each view model gets a new view-model component, built with
 * the saved state handle from the creation extras and a retained lifecycle that is cleared when
 * the view model is.
 */
public final class FallbackViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelComponentBuilder source;

    public FallbackViewModelFactory(ViewModelComponentBuilder source) {
        this.source = source;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        ViewModelComponent component = source
                .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
                .viewModelLifecycle(lifecycle)
                .build();
        Provider<? extends ViewModel> provider = EntryPoints
                .get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)
                .getHiltViewModelMap()
                .get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                    + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        ViewModel viewModel = provider.get();
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return modelClass.cast(viewModel);
    }
}
