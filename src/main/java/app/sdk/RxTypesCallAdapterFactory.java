package app.sdk;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Lets the API interfaces return the app's RxJava 2 types (x_2 Single, n_2 Observable, a_2
 * Completable, i_2 Maybe): the call is adapted by RxJava2CallAdapterFactory to the real type and
 * then wrapped.
 */
final class RxTypesCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory delegate;

    RxTypesCallAdapterFactory(RxJava2CallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        final Class<?> real;
        if (raw == io.reactivex.x_2.class) {
            real = Single.class;
        } else if (raw == io.reactivex.n_2.class) {
            real = Observable.class;
        } else if (raw == io.reactivex.a_2.class) {
            real = Completable.class;
        } else if (raw == io.reactivex.i_2.class) {
            real = Maybe.class;
        } else {
            return delegate.get(returnType, annotations, retrofit);
        }
        Type realType = real;
        if (returnType instanceof ParameterizedType) {
            final Type[] args = ((ParameterizedType) returnType).getActualTypeArguments();
            realType = new ParameterizedType() {
                @Override public Type[] getActualTypeArguments() { return args.clone(); }
                @Override public Type getRawType() { return real; }
                @Override public Type getOwnerType() { return null; }
            };
        }
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> inner = (CallAdapter<Object, Object>) delegate.get(realType, annotations, retrofit);
        if (inner == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return inner.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(retrofit2.Call<Object> call) {
                Object adapted = inner.adapt(call);
                if (real == Single.class) return io.reactivex.x_2.wrap((Single<Object>) adapted);
                if (real == Observable.class) return io.reactivex.n_2.wrap((Observable<Object>) adapted);
                if (real == Completable.class) return io.reactivex.a_2.wrap((Completable) adapted);
                return io.reactivex.i_2.wrap((Maybe<Object>) adapted);
            }
        };
    }
}
