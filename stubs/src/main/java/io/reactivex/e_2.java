// Stands in for RxJava 2's CompletableSource under its obfuscated name.
package io.reactivex;

public interface e_2 extends CompletableSource {
}
