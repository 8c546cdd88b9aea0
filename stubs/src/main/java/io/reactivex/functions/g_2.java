// Stands in for RxJava 2's Function3 under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface g_2<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {
}
