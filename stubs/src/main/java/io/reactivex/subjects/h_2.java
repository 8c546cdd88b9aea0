// Stands in for RxJava 2's PublishSubject under its obfuscated name: hands every signal on to a real PublishSubject.
package io.reactivex.subjects;

public class h_2 extends b_2<Object> {
    public h_2() {
        super(PublishSubject.create());
    }
}
