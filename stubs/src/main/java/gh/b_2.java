// Stand-in for the card SDK's obfuscated session request handler type gh.b_2 (the card SDK is not
// served by any registry): what the client's handler list holds.
package gh;

public interface b_2 {
}
