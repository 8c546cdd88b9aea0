// Stand-in for rxdogtag's RxDogTag (not served by any registry): install() only.
// The library tags RxJava errors with the subscribe site; here install() marks the hook as set,
// and RxJava keeps its own error handling.
package com.uber.rxdogtag;

public final class RxDogTag {
    private static volatile boolean installed;

    private RxDogTag() {
    }

    public static void install() {
        installed = true;
    }

}
