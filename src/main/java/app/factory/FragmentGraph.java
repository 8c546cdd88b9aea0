package app.factory;

import javax.inject.Provider;

/**
 * A fragment's component as the OTP and profile screens' injection reads it: its activity and
 * singleton graphs and their presenters. {@link FragmentComponentImpl} extends it and fills the
 * fields when it names its bindings.
 */
public abstract class FragmentGraph {
    public ActivityGraph activityGraph;
    public SingletonGraph singletonGraph;
    public Provider profilePresenterProvider, otpPresenterProvider;
}
