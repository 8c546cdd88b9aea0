package components;

import android.app.Activity;

import app.factory.AppComponent;
import app.factory.Components;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Entry points of an activity's retained component: Hilt asks it for the builder of the
 * activity's component, and for the lifecycle it clears when the activity is finished.
 */
public interface ComponentBuilder extends ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
        final AppComponent retained = (AppComponent) this;
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return Components.activityComponent(retained, activity);
            }
        };
    }

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The retained component keeps one lifecycle, cleared when its activity is finished.
        return (ActivityRetainedLifecycle) ((AppComponent) this).provider.get();
    }
}
