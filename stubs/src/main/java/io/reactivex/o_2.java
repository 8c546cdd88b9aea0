// Stands in for RxJava 2's ObservableEmitter under its obfuscated name.
package io.reactivex;

public interface o_2<T> extends ObservableEmitter<T> {
}
