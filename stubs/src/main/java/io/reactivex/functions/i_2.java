// Stands in for RxJava 2's Function5 under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface i_2<T1, T2, T3, T4, T5, R> extends Function5<T1, T2, T3, T4, T5, R> {
}
