// Stand-in for the maps library's obfuscated OnMapReadyCallback name a4.g_2 (maps is not served by
// any registry): a gets the map once it is ready. The app's callbacks take the map under its
// obfuscated name (a4.c_2) or its readable one (maps.GoogleMapWrapper); each overrides one of the two.
package a4;

public interface g_2 {
    default void a(c_2 map) {
        a((maps.GoogleMapWrapper) map);
    }

    default void a(maps.GoogleMapWrapper map) {
        a((c_2) map);
    }
}
