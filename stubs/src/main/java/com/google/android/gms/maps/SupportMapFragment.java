// Stand-in for play-services-maps' SupportMapFragment (maps is not served by any registry): a
// fragment holding one map (nothing is drawn); once its view is laid out, the map takes the view's
// size and the ready callbacks are called, on the main thread, in the order they were given.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final a4.c_2 map = new a4.c_2();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean ready;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(() -> {
            map.setViewSize(view.getWidth(), view.getHeight());
            ready = true;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        View view = getView();
        if (ready && view != null) {
            view.post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }
}
