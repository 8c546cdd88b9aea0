/*
 * Pairs a Lifecycle with a list of observers, which starts empty.
 */
package androidx.activity.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
