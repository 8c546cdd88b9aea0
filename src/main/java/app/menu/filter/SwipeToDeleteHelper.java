/*
 * Wraps a SwipeToDeleteCallback built for the given onSwiped function, so a list gains
 * swipe-to-delete by building this helper and calling attachTo on it.
 */
package app.menu.filter;

import android.content.Context;

import androidx.recyclerview.widget.o0_2;

import kotlin.jvm.functions.Function1;

public final class SwipeToDeleteHelper extends o0_2 {
    public SwipeToDeleteHelper(Context context, Function1 onSwiped) {
        super(new SwipeToDeleteCallback(context, onSwiped));
    }

    /** Attaches the swipe handling to the list. */
    public final void attachTo(androidx.recyclerview.widget.RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
