package com.cyvazo.sdk.interaction;

import java.util.ArrayList;
import java.util.Comparator;

import m7.n_2;

public final class ListExtKt {

    /**
     * Keeps the list ordered by the comparator, scanning from the end for the first element not
     * greater than the new one and inserting after it.
     */
    public static final void insertSorted(ArrayList list, Object element, Comparator comparator) {
        n_2.o(list, "<this>");
        n_2.o(comparator, "comparator");

        if (!list.isEmpty()) {
            jj.b_2 indices = l3.g_2.h(n_2.C(list));
            int first = indices.a;
            int last = indices.b;
            int step = indices.c;

            if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                // Walks the indices until an element not greater than the new one is found
                for (; comparator.compare(list.get(first), element) > 0; first += step) {
                    // When every element is greater the new one is placed at the front.
                    if (first == last) {
                        list.add(0, element);
                        return;
                    }
                }

                list.add(first + 1, element);
                return;
            }
        } else {
            list.add(element);
        }
    }

}
