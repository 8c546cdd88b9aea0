/*
 * Serves as the activity-retained component: it holds the parent ActivityComponent2, hands out
 * builders that turn an Activity into an activity component through Components.activityComponent,
 * and returns the retained lifecycle from a provider built over DependencyProvider. A builder's
 * build passes whatever activity was last set on it, or null if activity was never called.
 */
package app.factory;

import components.ComponentBuilder;

import generated.Injector;

import dagger.internal.Factory;

import providers.Memoizer;

public final class AppComponent implements ComponentBuilder, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, Injector, fi.a_2,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent $component = this;
    public final ActivityComponent2 componentImpl;
    public Factory provider;

    public AppComponent(ActivityComponent2 component) {
        this.componentImpl = component;
        // DependencyProvider by itself creates a new RetainedLifecycleImpl on each get;
        // getActivityRetainedLifecycle reads through this memoize wrapper instead.
        this.provider = Memoizer.memoize(new DependencyProvider());
    }

    /** Hilt asks the retained component for the builder of each activity's component. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Needed because inside the anonymous builder, this names the builder, not this component.
        final AppComponent retained = this;
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return Components.activityComponent(retained, activity);
            }
        };
    }

    /** The retained lifecycle, one for the life of this component (cleared with the activity's view model). */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }
}
