// Stands in for RxJava 2's Function4 under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface h_2<T1, T2, T3, T4, R> extends Function4<T1, T2, T3, T4, R> {
}
