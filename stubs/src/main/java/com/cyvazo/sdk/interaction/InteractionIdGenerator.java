// Stand-in for the session-recording SDK's interaction id generator (the SDK is not served by any
// registry): ids count up from 1 for the process.
package com.cyvazo.sdk.interaction;

import java.util.concurrent.atomic.AtomicInteger;

public final class InteractionIdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private InteractionIdGenerator() {
    }

    public static int generate() {
        return NEXT.getAndIncrement();
    }
}
