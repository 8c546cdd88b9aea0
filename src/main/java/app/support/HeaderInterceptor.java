/*
 * Rewrites outgoing requests in one of two ways chosen by type, then hands the request to chain.b
 * and returns its result. Type 0 adds a Cache-Control header with max-age=432000 to every request.
 * Any other type attaches a fresh random UUID nonce, but only when the request has none.
 */
package app.support;

import android.text.TextUtils;

import java.util.UUID;

import dm.f_2;

import t6.b_2;

import yl.b0_2;
import yl.e0_2;
import yl.m0_2;
import yl.r0_2;

public final class HeaderInterceptor implements e0_2 {

    // 0 adds a cache header, any other value adds a request nonce when missing
    public final int type;

    public HeaderInterceptor(int i) {
        this.type = i;
    }

    @Override
    public final r0_2 a(f_2 chain) {
        r0_2 response;
        switch (this.type) {
            case 0:
                b_2 request = chain.e;
                m0_2 builder = new m0_2(request);
                builder.a(
                        "Cache-Control",
                        "max-age=432000");
                return chain.b(builder.b());
            default:
                b_2 request2 = chain.e;
                // TextUtils.isEmpty treats a missing header (null) and an empty value alike, so
                // both get a new UUID. A nonce that is already present is passed through unchanged
                // rather than replaced.
                if (TextUtils.isEmpty(
                        ((b0_2) request2.d).a("x-pepper-req-nonce"))) {
                    String uuid = UUID.randomUUID().toString();
                    m0_2 builder2 = new m0_2(request2);
                    builder2.a(
                            "x-pepper-req-nonce",
                            uuid);
                    response = chain.b(builder2.b());
                } else {
                    response = chain.b(request2);
                }
                return response;
        }
    }
}
