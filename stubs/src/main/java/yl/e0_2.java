// Adapter for OkHttp's Interceptor under an obfuscated name: a(chain) is the app's interceptor body;
// intercept() hands the real chain in and the real response back to OkHttp.
package yl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface e0_2 extends Interceptor {

    r0_2 a(dm.f_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new dm.f_2(chain)).response;
    }
}
