// Stand-in for the obfuscated firebase-installations API interface h7.d_2
// (FirebaseInstallationsApi; not served by any registry).
package h7;

public interface d_2 {
}
