// Stands in for RxJava 2's Action under its obfuscated name; implementers use the real method name.
package io.reactivex.functions;

public interface a_2 extends Action {
}
