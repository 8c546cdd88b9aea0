// Stand-in for the card SDK's obfuscated session request info builder ch.e_2 (the card SDK is not
// served by any registry): base url, request, session type and discovery link.
package ch;

import java.net.URL;

public final class e_2 {
    public URL a;
    public Object b;
    public vg.b_2 c;
    public rg.d_2 d;
}
