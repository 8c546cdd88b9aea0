/*
 * Holds two lazily created autofill objects for an activity: the manager comes from DispatchLambda
 * given this holder, the callback from LazyProvider.INITIALIZER. Neither is built until it is
 * first read.
 */
package app.checkin2;

import app.checkout.DispatchLambda;
import app.checkout.flow.LazyProvider;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import app.lazy.LazyFactory;

public final class LazyDependencies {
    public final AppCompatActivity component;
    public final Lazy<android.view.autofill.AutofillManager> firstLazy;
    public final Lazy<android.view.autofill.AutofillManager.AutofillCallback> secondLazy;

    public LazyDependencies(AppCompatActivity component) {
        this.component = component;
        this.firstLazy = (Lazy) LazyFactory.lazy(new DispatchLambda(11, this));
        this.secondLazy = (Lazy) LazyFactory.lazy(LazyProvider.INITIALIZER);
    }
}
