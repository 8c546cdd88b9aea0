// Stand-in for the card SDK's obfuscated card configuration client qg.c_2 (the card SDK is not
// served by any registry): the base url the configuration would come from. No card configuration
// service can be reached here, so the built-in card brand rules (qh.b_2) stay in use.
package qg;

import java.net.URL;

public final class c_2 {
    public final URL a;

    public c_2(URL baseUrl) {
        this.a = baseUrl;
    }
}
