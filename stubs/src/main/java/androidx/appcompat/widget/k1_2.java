// Adapter for an R8 API outline merged under the obfuscated name androidx.appcompat.widget.k1_2: its
// p(socket) is the platform call SSLSockets.setUseSessionTickets(socket, true) that OkHttp's Android 10
// socket adapter (tls/platform/AndroidSocketAdapter.kt) makes before setting the ALPN protocols.
// Only that member is here.
package androidx.appcompat.widget;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class k1_2 {
    private k1_2() {
    }

    /** Turns on session tickets for the socket (API 29+). */
    public static void p(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
