// Stand-in for play-services-maps' MapsInitializer (maps is not served by any registry): records the
// renderer the app asks for; the stand-in maps draw with no native renderer.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    /** The map renderers an app may ask for. */
    public enum Renderer {
        LEGACY,
        LATEST
    }

    private static Renderer renderer;

    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0): the stand-in maps need no services. */
    public static synchronized int initialize(Context context, Renderer preferredRenderer) {
        renderer = preferredRenderer;
        return 0;
    }

    public static synchronized Renderer getRenderer() {
        return renderer;
    }
}
