package entry;

import androidx.fragment.app.Fragment;

import app.factory.ActivityComponent;
import app.factory.Components;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Entry point of an activity's component: Hilt asks it for the builder of a fragment's component.
 */
public interface ComponentEntry extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    @Override
    default FragmentComponentBuilder fragmentComponentBuilder() {
        final ActivityComponent activity = (ActivityComponent) this;
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return Components.fragmentComponent(activity, fragment);
            }
        };
    }
}
