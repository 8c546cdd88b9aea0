/*
 * Holds one value in data and puts it to two uses: observe builds a reactive chain over a source,
 * with a latest-value tracker that starts from data, and RequestPermissionsContract returns
 * instances that carry a permission map. The no-argument constructor instead stores a provider
 * bridge chosen by SDK level and built around this object. getItem, getChild and onCommand return
 * null or false here.
 */
package app.compat;

import android.os.Build;
import android.os.Bundle;

import actions.IndexedAction;

import app.rx.LatestValueObserver;
import app.rx.SourceObservable;

import io.reactivex.internal.operators.observable.k1_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.x0_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.n_2;
import io.reactivex.q_2;

import java.util.concurrent.atomic.AtomicReference;

import provider.ProviderBridge;
import provider.ProviderBridgeApi26;
import provider.ProviderNode;

public class BrowserServiceCompat {

  /**
   * Shared instance whose data is null.
   */
  public static final BrowserServiceCompat EMPTY = new BrowserServiceCompat(null);

  public final Object data;

  public BrowserServiceCompat(Object data) {
    this.data = data;
  }

  /**
   * One LatestValueObserver seeded with data is shared by both x0_2 instances, the IndexedAction
   * and the returned SourceObservable. One AtomicReference is shared by k1_2 and l1_2, so those
   * stages see the same state.
   */
  public q_2 observe(n_2 source) {
    LatestValueObserver latestValueTracker = new LatestValueObserver(data);
    x0_2 toggleComplete = new x0_2(latestValueTracker, 1);
    x0_2 toggleError = new x0_2(latestValueTracker, 0);
    IndexedAction process = new IndexedAction(19, latestValueTracker);
    x_2 processed = new x_2(source, toggleComplete, toggleError, process);
    AtomicReference dubs = new AtomicReference();
    k1_2 observable = new k1_2(dubs);
    l1_2 upstream = new l1_2(observable, processed, dubs);
    return new SourceObservable(upstream.C(), 0, latestValueTracker);
  }

  public ProviderNode getItem(int id) {
    return null;
  }

  public ProviderNode getChild(int id) {
    return null;
  }

  public boolean onCommand(int id, int button, Bundle options) {
    return false;
  }

  public BrowserServiceCompat() {
    // API 26 and above get ProviderBridgeApi26; earlier levels get ProviderBridge.
    if (Build.VERSION.SDK_INT >= 26) data = new ProviderBridgeApi26(this);
    else data = new ProviderBridge(this);
  }
}
