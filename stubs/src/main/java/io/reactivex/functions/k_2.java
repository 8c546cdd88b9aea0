// Stands in for RxJava 2's Function under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface k_2<T, R> extends Function<T, R> {
}
