package app.checkout.handlers;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.gson.reflect.TypeToken;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.User;

import java.lang.reflect.Type;

import kotlinx.coroutines.Dispatchers;

/**
 * Stores session data in SharedPreferences, as Gson JSON for objects and as plain values for flags
 * and ids.
 */
public final class SessionStore {
    public final com.google.gson.Gson gson;
    public final SharedPreferences preferences;
    public final kotlinx.coroutines.internal.c_2 scope;
    // Dispatcher on which the blocking preference tasks run
    public final kotlinx.coroutines.MainCoroutineDispatcher dispatcher;

    public SessionStore(SharedPreferences sharedPreferences, com.google.gson.Gson gson) {
        this.preferences = sharedPreferences;
        this.gson = gson;
        this.scope = c6.b_2.b(a3.w_2.X(Dispatchers.getDefault(), yi.f_2.b()));
        kotlinx.coroutines.MainCoroutineDispatcher immediate = ((kotlinx.coroutines.MainCoroutineDispatcher) kotlinx.coroutines.internal.r.a).getImmediate();
        h3_2.m(1);
        this.dispatcher = immediate;
    }

    /**
     * Returns null both when the key is absent and when the stored JSON cannot be parsed, so
     * callers cannot tell the two apart.
     */
    public final <T> T getStored(Class<T> cls, String str) {
        T obj;
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString(str, null);
        if (string == null) {
            return null;
        }
        try {
            obj = this.gson.fromJson(string, cls);
        } catch (Exception unused) {
            obj = null;
        }
        return obj;
    }

    /**
     * Same as getStored but takes a Type, for generic values such as lists that a Class cannot
     * describe.
     */
    public final <T> T getStoredAs(String str, Type type) {
        T obj;
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString(str, null);
        if (string == null) {
            return null;
        }
        try {
            com.google.gson.Gson gson = this.gson;
            obj = (T) gson.fromJson(string, TypeToken.get(type));
        } catch (Exception unused) {
            obj = null;
        }
        return obj;
    }

    // A null value removes the key; anything else is written by the time this returns
    public final void storeObject(Object obj, String str) {
        if (obj != null) {
            // Started undispatched on the store's dispatcher, whose write then needs no dispatch: the
            // write is done on the calling thread when this returns, so a read right after sees it.
            a4.f_2.C(this.scope, this.dispatcher, kotlinx.coroutines.CoroutineStart.UNDISPATCHED.ordinal(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FetchAndStoreCoroutineKt.fetchAndStore(this, obj, str, (kotlin.coroutines.Continuation) continuation), 0);
        } else {
            this.preferences.edit().remove(str).apply();
        }
    }

    public final OrderV4 getCurrentOrder() {
        return (OrderV4) getStored(OrderV4.class, "current_tab");
    }

    // The names the screens use for the same stored values
    public final Object read(Class cls, String str) {
        return getStored(cls, str);
    }

    public final void put(Object obj, String str) {
        storeObject(obj, str);
    }

    public final OrderV4 getCurrentTab() {
        return getCurrentOrder();
    }

    public final User getCurrentUser() {
        return getUser();
    }

    public final boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public final Card getPaymentCard() {
        return (Card) getStored(Card.class, "pepper_payment_method_object");
    }

    public final boolean isLoggedIn() {
        return this.preferences.getBoolean("pepper_logged_in", false);
    }

    public final User getUser() {
        return (User) getStored(User.class, "pepper_user_object");
    }

    /** True when the stored user has saved (favourite) locations. */
    public final boolean hasStoredLocations() {
        User user = getUser();
        return user != null && user.getFavouriteLocations() != null && !user.getFavouriteLocations().isEmpty();
    }

    public final String getUserId() {
        return this.preferences.getString("pepper_userid", null);
    }

    public final CheckIn getCheckIn() {
        // Blocks the calling thread until the task finishes on the dispatcher.
        return (CheckIn) a4.f_2.Q(this.dispatcher, new GetCheckInContinuation(this, null));
    }

    public final boolean isSessionActive() {
        return ((Boolean) a4.f_2.Q(this.dispatcher, new HasCheckInContinuation(this, null))).booleanValue();
    }

    public final void setLoggedIn(boolean loggedIn) {
        a4.f_2.Q(this.dispatcher, new SaveLoggedInContinuation(this, loggedIn, null));
        // On logout everything is wiped except the onboarding and tutorial flags and the stored
        // email and phone, which are read first and written back.
        if (!loggedIn) {
            kotlinx.coroutines.MainCoroutineDispatcher context = this.dispatcher;
            SharedPreferences sharedPreferences = this.preferences;
            boolean tutorialSeen = sharedPreferences.getBoolean("tutorial", false);
            boolean onboardingSeen = sharedPreferences.getBoolean("onboarding", false);
            String string = sharedPreferences.getString("stored_user_email", null);
            String string2 = sharedPreferences.getString("stored_user_phone", null);
            // commit() is synchronous, so the clear completes before the saved values are
            // restored; apply() could race with those writes.
            sharedPreferences.edit().clear().commit();
            a4.f_2.Q(context, new SaveOnboardingFlagTask(this, onboardingSeen, null));
            a4.f_2.Q(context, new SaveTutorialFlagTask(this, tutorialSeen, null));
            a4.f_2.Q(context, new SaveStoredUserPhoneTask(this, string2, null));
            a4.f_2.Q(context, new SaveUserEmailContinuation(this, string, null));
        }
    }

    /**
     * Called before a change on the server (a voucher redeemed) so that later reads are fresh.
     * Every read here goes to the preferences, so there is no in-memory copy to drop.
     */
    public final void invalidate() {
    }

    public final Card getCard() {
        return getPaymentCard();
    }

    // The store's preferences under the name the contact provider reads
    public final SharedPreferences getPrefs() {
        return this.preferences;
    }
}
