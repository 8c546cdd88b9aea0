/*
 * Copies an int array into a new JSONArray in the same order; an empty array gives an empty
 * JSONArray.
 */
package com.cyvazo.sdk.interaction;

import m7.n_2;

import org.json.JSONArray;

public final class IntArrayExtKt {

    public static final JSONArray toJsonArray(int[] intArray) {
        n_2.o(intArray, "<this>");

        JSONArray jsonArray = new JSONArray();

        for (int value : intArray) {
            jsonArray.put(value);
        }

        return jsonArray;
    }

}
