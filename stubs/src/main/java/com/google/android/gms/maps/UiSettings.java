// Stand-in for play-services-maps' UiSettings (maps is not served by any registry): the map's UI
// switches, set through its delegate (a); the map keeps them by call code.
package com.google.android.gms.maps;

public final class UiSettings {
    public final Object a;

    UiSettings(Object delegate) {
        this.a = delegate;
    }
}
