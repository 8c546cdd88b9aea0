// Stands in for RxJava 2's ScalarCallable under its obfuscated name.
package io.reactivex.internal.fuseable;

public interface e_2<T> extends ScalarCallable<T> {
}
