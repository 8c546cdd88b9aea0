/*
 * Maps each element of a collection through a function whose result must be a Number, and packs
 * the int values into an array sized to the collection.
 */
package com.cyvazo.sdk.interaction;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;

import m7.n_2;

public final class CollectionExtKt {

    public static final <T> int[] mapToIntArray(Collection<? extends T> collection, Function1 transform) {
        n_2.o(collection, "<this>");
        n_2.o(transform, "transform");

        int[] result = new int[collection.size()];

        Iterator<? extends T> iterator = collection.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            // Results are narrowed with intValue: a Long of 2^32+5 becomes 5, and a Double of 3.9
            // becomes 3. A result that is not a Number throws ClassCastException.
            result[index] = ((Number) transform.invoke(iterator.next())).intValue();
            index++;
        }

        return result;
    }

}
