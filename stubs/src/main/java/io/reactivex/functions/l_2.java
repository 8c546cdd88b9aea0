// Stands in for RxJava 2's Predicate under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface l_2<T> extends Predicate<T> {
}
