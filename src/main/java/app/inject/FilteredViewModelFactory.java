/*
 * ViewModel factory that routes creation by class name. Classes whose names appear in the set go
 * to a FallbackViewModelFactory built from the component builder. All other classes go to the
 * wrapped delegate factory.
 */
package app.inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class FilteredViewModelFactory implements ViewModelProvider.Factory {
    public final Set classNames;
    public final ViewModelProvider.Factory delegate;
    /**
     * Built once per factory instance in the constructor and reused for every matching request.
     */
    public final FallbackViewModelFactory fallbackFactory;

    public FilteredViewModelFactory(Set classNames, ViewModelProvider.Factory delegate, ViewModelComponentBuilder source) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.fallbackFactory = new FallbackViewModelFactory(source);
    }

    public ViewModel create(Class modelClass) {
        // getName returns the binary name, so nested classes appear with a $ separator and the set
        // must use that form.
        String name = modelClass.getName();
        if (classNames.contains(name)) {
            fallbackFactory.create(modelClass);
            throw null;
        }
        return delegate.create(modelClass);
    }

    /**
     * Variant that receives CreationExtras. Both branches forward the extras unchanged.
     */
    public ViewModel create(Class modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        if (classNames.contains(name)) {
            return fallbackFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }
}
