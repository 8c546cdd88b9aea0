// Stand-in for the maps library's obfuscated GoogleMap name a4.c_2 (maps is not served by any
// registry); maps.GoogleMapWrapper is the same map under its readable name.
package a4;

public class c_2 extends maps.GoogleMapWrapper {
}
