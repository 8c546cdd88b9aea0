// Stand-in for the card SDK's obfuscated session request handlers d1.c_2 (the card SDK is not
// served by any registry): a lists one handler per session kind (card, then CVC), each with the
// same session request config.
package d1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    public final List<gh.b_2> a;

    public c_2(gf.a_2 config) {
        this.a = Collections.unmodifiableList(Arrays.<gh.b_2>asList(new gh.a_2(0, config), new gh.a_2(1, config)));
    }
}
