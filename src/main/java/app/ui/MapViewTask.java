/*
 * Forwards one lifecycle event to the map view's LifecycleHelper, chosen by mode: 0 create, 1
 * start, 2 resume, 3 pause, 4 stop, and any other value destroy. Destroy, stop and pause go to the
 * helper's delegate when one exists and to the helper itself otherwise. Start and resume always go
 * to the helper. Creation shows the Google Play unavailable message when no delegate exists
 * afterwards.
 */
package app.ui;

import android.os.StrictMode;

import com.google.android.gms.internal.measurement.h3_2;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

import com.google.android.gms.maps.MapView.LifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewTask
implements Runnable {
    public final int mode ; 
	public final MapView mapView ;

	public MapViewTask(MapView mapView, int mode) {
		this.mode = mode ;
		this.mapView = mapView ;
	}

	@Override
	public final void run() {
		int defaultValue ; 
        StrictMode.ThreadPolicy threadPolicy ;
        // Case labels match regardless of their order, so default covers only values outside 0 to
        // 4. Case 0 falls through to the creation code below the switch.
        switch(this.mode) {
			default: {
				defaultValue = MapView.DEFAULT_VALUE ;
				Intrinsics.checkNotNullParameter(this.mapView , "this$0");
				LifecycleHelper helper = this.mapView.lifecycleHelper ;
				LifecycleDelegate delegate = helper.delegate ;
				if(delegate != null) {
					delegate.onDestroy() ;
				} else {
					helper.onDestroy() ;
				}
				return;
			}
			case 4: {
				defaultValue = MapView.DEFAULT_VALUE ;
				Intrinsics.checkNotNullParameter(this.mapView , "this$0");
				LifecycleHelper helper = this.mapView.lifecycleHelper ;
				LifecycleDelegate delegate = helper.delegate ;
				if(delegate != null) {
					delegate.onStop() ;
				} else {
					helper.onStop() ;
				}
				return;
			}
			case 3: {
				defaultValue = MapView.DEFAULT_VALUE ;
				Intrinsics.checkNotNullParameter(this.mapView , "this$0");
				LifecycleHelper helper = this.mapView.lifecycleHelper ;
				LifecycleDelegate delegate = helper.delegate ;
				if(delegate != null) {
					delegate.onPause() ;
				} else {
					helper.onPause() ;
				}
				// Pausing also passes the view scope's field a to h3_2.h.
				h3_2.h(this.mapView.scope.a) ;
				return;
			}
			case 1: {
				defaultValue = MapView.DEFAULT_VALUE ;
				Intrinsics.checkNotNullParameter(this.mapView , "this$0");
				LifecycleHelper helper = this.mapView.lifecycleHelper ;
				// getClass() throws NullPointerException on a null helper before onStart is
				// reached.
				helper.getClass() ;
				helper.onStart();
				return;
			}
			case 2: {
				defaultValue = MapView.DEFAULT_VALUE ;
				Intrinsics.checkNotNullParameter(this.mapView , "this$0");
				LifecycleHelper helper = this.mapView.lifecycleHelper ;
				helper.getClass() ;
				helper.onResume();
				return;
			}
			case 0: 
		}
        defaultValue = MapView.DEFAULT_VALUE ;
        Intrinsics.checkNotNullParameter(this.mapView , "this$0");
        LifecycleHelper helper = this.mapView.lifecycleHelper ;
        // Creation runs under a permissive thread policy; the previous policy is restored afterwards.
        threadPolicy = StrictMode.getThreadPolicy() ;
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            helper.getClass() ;
            helper.onCreate(null);
            // A delegate that is still null after onCreate triggers the fallback message. The
            // finally block still restores the thread policy on this early return.
            if(helper.delegate == null) {
                LifecycleHelper.showGooglePlayUnavailableMessage(this.mapView) ;
                return ;
            }

        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
	}
}
