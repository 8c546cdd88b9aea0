// Stands in for RxJava 2's BiFunction under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface c_2<T1, T2, R> extends BiFunction<T1, T2, R> {
}
