// Stands in for RxJava 2's ObservableSource under its obfuscated name.
package io.reactivex;

public interface q_2<T> extends ObservableSource<T> {
}
