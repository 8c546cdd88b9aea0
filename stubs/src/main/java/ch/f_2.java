// Stand-in for the card SDK's obfuscated session request info ch.f_2 (the card SDK is not served
// by any registry): what the session service is started with (base url, request, session type,
// discovery link).
package ch;

import java.io.Serializable;
import java.net.URL;

public final class f_2 implements Serializable {
    public final URL a;
    public final Object b;
    public final vg.b_2 c;
    public final rg.d_2 d;

    public f_2(URL baseUrl, Object request, vg.b_2 sessionType, rg.d_2 discoverLink) {
        this.a = baseUrl;
        this.b = request;
        this.c = sessionType;
        this.d = discoverLink;
    }
}
