/*
 * Keeps the gift card autocomplete history as a set of strings, loaded once from shared
 * preferences into a state holder that the checkout reads through history and suggestions. A
 * removal writes the smaller set back to preferences and then into the state, so the two stay in
 * step.
 */
package app.checkin2;

import android.content.SharedPreferences;
import app.checkout.handlers.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import app.collections.SetExtensions;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GiftCardHistoryStore {
    public final SessionStore storageHelper;
    public final kotlinx.coroutines.flow.r1_2 historyState;
    public final kotlinx.coroutines.flow.e1_2 historyFlow;
    // The names the checkout uses: the history state and flow, and the store they are kept in
    public final kotlinx.coroutines.flow.r1_2 history;
    public final kotlinx.coroutines.flow.e1_2 suggestions;
    public final SessionStore storage;

    public GiftCardHistoryStore(SessionStore storageHelper) {
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        this.storageHelper = storageHelper;
        Set<String> set = storageHelper.preferences.getStringSet("gift_card_autocomplete_history", null);

        // A missing preference gives an empty set, not null.
        this.historyState = com.google.android.gms.internal.measurement.h3_2.a(set == null ? EmptySet.INSTANCE : set);

        this.historyFlow = new kotlinx.coroutines.flow.e1_2(this.historyState);
        this.history = this.historyState;
        this.suggestions = this.historyFlow;
        this.storage = storageHelper;
    }

    public final void removeFromHistory(String str) {
        kotlinx.coroutines.flow.r1_2 state = this.historyState;
        Set value = (Set) state.getValue();
        // A string that is not in the set changes nothing and writes nothing.
        if (value.contains(str)) {
            // A new set is built rather than changing the one the state holds.
            LinkedHashSet linkedHashSet = SetExtensions.minus(value, str);
            SharedPreferences.Editor edit = this.storageHelper.preferences.edit();
            edit.putStringSet("gift_card_autocomplete_history", linkedHashSet);
            // apply() saves in the background, so the state is updated without waiting for the
            // disk write.
            edit.apply();
            state.i(linkedHashSet);
        }
    }


    public final void removeGiftCard(String str) {
        removeFromHistory(str);
    }

    // The suggestion row's delete action
    public final void a(String str) {
        removeFromHistory(str);
    }
}
