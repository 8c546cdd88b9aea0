// Stand-in for play-services-maps' MapView (maps is not served by any registry): a FrameLayout
// holding one map (nothing is drawn). Its lifecycle helper (delegateHelper, play-services'
// DeferredLifecycleHelper) makes the map's delegate (a4.MapViewDelegate) on onCreate, as the real
// view does; until then the getMapAsync callbacks wait in the helper's pendingActions, and they are
// handed to the delegate (call 9 with the callback's binder) once it exists. The map takes the view's size when it is laid out, and
// the ready callbacks run on the main thread after the call that asked for the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MapView extends FrameLayout {
    public final LifecycleHelper delegateHelper;
    /** The same helper, under the name the app's lifecycle steps (MapViewTask) use. */
    public final LifecycleHelper lifecycleHelper;
    private final a4.c_2 map = new a4.c_2();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegateHelper = new LifecycleHelper(this);
        lifecycleHelper = delegateHelper;
    }

    /**
     * The view's deferred lifecycle helper (play-services' own DeferredLifecycleHelper): it makes
     * the delegate on onCreate, runs the lifecycle steps given before then once it exists, and
     * hands it the getMapAsync callbacks that waited for it.
     */
    public static final class LifecycleHelper extends DeferredLifecycleHelper<a4.MapViewDelegate> {
        private final MapView view;
        /** The map's delegate, null until onCreate. */
        public a4.MapViewDelegate delegate;
        /** getMapAsync callbacks given before the delegate existed. */
        public final LinkedList<Object> pendingActions = new LinkedList<>();

        LifecycleHelper(MapView view) {
            this.view = view;
        }

        @Override
        protected void createDelegate(OnDelegateCreatedListener<a4.MapViewDelegate> listener) {
            if (listener == null || delegate != null) {
                return;
            }
            a4.MapViewDelegate created = new a4.MapViewDelegate(view, view.map);
            delegate = created;
            listener.onDelegateCreated(created);
            List<Object> waiting = new ArrayList<>(pendingActions);
            pendingActions.clear();
            for (Object callback : waiting) {
                created.getMapAsync(callback);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        delegateHelper.onCreate(savedInstanceState);
        if (delegateHelper.getDelegate() == null) {
            DeferredLifecycleHelper.showGooglePlayUnavailableMessage(this);
        }
    }

    public void onStart() {
        delegateHelper.onStart();
    }

    public void onResume() {
        delegateHelper.onResume();
    }

    public void onPause() {
        delegateHelper.onPause();
    }

    public void onStop() {
        delegateHelper.onStop();
    }

    public void onLowMemory() {
        delegateHelper.onLowMemory();
    }

    public void onSaveInstanceState(Bundle outState) {
        delegateHelper.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        delegateHelper.onDestroy();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        Preconditions.checkNotNull(callback, "callback must not be null.");
        a4.MapViewDelegate delegate = delegateHelper.delegate;
        if (delegate != null) {
            delegate.getMapAsync(callback);
        } else {
            delegateHelper.pendingActions.add(callback);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.setViewSize(w, h);
    }
}
