// Stands in for RxJava 2's BiPredicate under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface d_2<T1, T2> extends BiPredicate<T1, T2> {
}
