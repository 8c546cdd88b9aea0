// Stands in for RxJava 2's MaybeSource under its obfuscated name.
package io.reactivex;

public interface m_2<T> extends MaybeSource<T> {
}
