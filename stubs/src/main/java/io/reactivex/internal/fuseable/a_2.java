// Stands in for RxJava 2's FuseToObservable under its obfuscated name (a = fuseToObservable).
package io.reactivex.internal.fuseable;

import io.reactivex.Observable;

public interface a_2 {
    Observable<Object> a();
}
