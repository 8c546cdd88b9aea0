package app.factory;

import android.app.Activity;

/**
 * Builds the activity and fragment components under their parents, as the generated builders do,
 * and gives their bindings the names the injecting classes read.
 */
public final class Components {
    private Components() {
    }

    public static ActivityComponent activityComponent(AppComponent retained, Activity activity) {
        ActivityComponent component = new ActivityComponent(retained.componentImpl, retained, new alerts.AlertEvent(),
                new context.ContextHolder(), new alerts.AlertEvent(), new alerts.AlertEvent(), new toasts.ToastEvent(),
                new toasts.ToastEvent(), activity);
        ActivityComponentImpl.name(component);
        return component;
    }

    public static ServiceComponent fragmentComponent(ActivityComponent activity, androidx.fragment.app.Fragment fragment) {
        ServiceComponent component = new ServiceComponent(activity.singletonComponent, activity.retainedComponent,
                activity, fragment);
        FragmentComponentImpl.name(component, activity);
        return component;
    }
}
