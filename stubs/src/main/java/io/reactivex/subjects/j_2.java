// Stands in for RxJava 2's PublishSubject under its obfuscated name: hands every signal on to a real PublishSubject.
package io.reactivex.subjects;

public class j_2 extends b_2<Object> {
    public j_2() {
        super(PublishSubject.create());
    }
}
