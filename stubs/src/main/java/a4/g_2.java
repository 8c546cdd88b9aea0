// Stand-in for the maps library's obfuscated OnMapReadyCallback name a4.g_2 (maps is not served by
// any registry): a gets the map once it is ready.
package a4;

public interface g_2 {
    void a(c_2 map);
}
