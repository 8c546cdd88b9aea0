// Stand-in for the card SDK's session response listener (the card SDK is not served by any
// registry), named here as the app names it: the obfuscated listener ug.a_2 (e: failure, j: the
// session tokens by type).
package session;

public interface SessionResponseListener extends ug.a_2 {
}
