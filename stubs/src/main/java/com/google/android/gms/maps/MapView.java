// Stand-in for play-services-maps' MapView (maps is not served by any registry): a FrameLayout
// holding one map (nothing is drawn). Its lifecycle helper (delegateHelper) makes the map's
// delegate (a4.MapViewDelegate) on onCreate, as the real view does; until then the getMapAsync
// callbacks wait in the helper's pendingActions, and they are handed to the delegate (call 9 with
// the callback's binder) once it exists. The map takes the view's size when it is laid out, and
// the ready callbacks run on the main thread after the call that asked for the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MapView extends FrameLayout {
    public final LifecycleHelper delegateHelper;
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
    }

    /** The view's deferred lifecycle helper: the delegate once created, and what waits for it. */
    public static final class LifecycleHelper {
        private final MapView view;
        /** The map's delegate (an a4.MapViewDelegate), null until onCreate and after onDestroy. */
        public Object delegate;
        /** getMapAsync callbacks given before the delegate existed. */
        public final LinkedList<Object> pendingActions = new LinkedList<>();

        LifecycleHelper(MapView view) {
            this.view = view;
        }

        public void onCreate(Bundle savedInstanceState) {
            if (delegate != null) {
                return;
            }
            a4.MapViewDelegate created = new a4.MapViewDelegate(view, view.map);
            delegate = created;
            List<Object> waiting = new ArrayList<>(pendingActions);
            pendingActions.clear();
            for (Object callback : waiting) {
                created.getMapAsync(callback);
            }
        }

        public void onDestroy() {
            delegate = null;
            pendingActions.clear();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        delegateHelper.onCreate(savedInstanceState);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        delegateHelper.onDestroy();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        Preconditions.checkNotNull(callback, "callback must not be null.");
        Object delegate = delegateHelper.delegate;
        if (delegate != null) {
            ((a4.MapViewDelegate) delegate).getMapAsync(callback);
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
