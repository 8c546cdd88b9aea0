package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list of the app's Kotlin-compiled code (the standard library's empty list). */
public final class EmptyItems {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
