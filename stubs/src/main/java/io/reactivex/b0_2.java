// Stands in for RxJava 2's SingleSource under its obfuscated name.
package io.reactivex;

public interface b0_2<T> extends SingleSource<T> {
}
