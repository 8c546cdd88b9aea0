// Stands in for RxJava 2's Consumer under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface f_2<T> extends Consumer<T> {
}
