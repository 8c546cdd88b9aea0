// Stands in for RxJava 2's BehaviorSubject under its obfuscated name: hands every signal on to a real BehaviorSubject.
package io.reactivex.subjects;

public class k_2<T> extends b_2<T> {
    public k_2() {
        super(BehaviorSubject.<T>create());
    }
}
