// Adapter for Retrofit's Retrofit.Builder under an obfuscated name: a = call factory (the OkHttp
// client), c = converter factories, a(url) = baseUrl, b() = build. Services whose methods return b_2
// get their retrofit2.Call wrapped in it.
package wm;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class p0_2 {

    public okhttp3.Call.Factory a;
    public final List<Converter.Factory> c = new ArrayList<>();
    private String baseUrl;

    public p0_2 a(String url) {
        this.baseUrl = url;
        return this;
    }

    public Built b() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        if (a != null) {
            builder.callFactory(a);
        }
        for (Converter.Factory factory : c) {
            builder.addConverterFactory(factory);
        }
        // Callbacks on the main thread, as Retrofit's Android platform delivers them on a device
        // (Retrofit tells the platform by the VM name, which is not Dalvik under Robolectric).
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        builder.callbackExecutor(main::post);
        builder.addCallAdapterFactory(new WrappedCallAdapterFactory());
        return new Built(builder.build());
    }

    /** The built Retrofit; d(service) = create(service). */
    public static final class Built {
        public final Retrofit retrofit;

        Built(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public <S> S d(Class<S> service) {
            return retrofit.create(service);
        }
    }

    static final class WrappedCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("b_2 return type must be parameterized as b_2<Foo>");
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
