// Stand-in for the card SDK's obfuscated card configuration provider ih.c_2 (the card SDK is not
// served by any registry): keeps the configuration client and the field validators that a loaded
// configuration would update; with no configuration service the validators keep the built-in
// rules.
package ih;

import java.util.List;

public final class c_2 {
    public final qg.c_2 a;
    public final List<?> b;

    public c_2(qg.c_2 client, List<?> validators) {
        this.a = client;
        this.b = validators;
    }
}
