/*
 * Writes the held user id under the "pepper_userid" key that SessionStore.getUserId reads; invoke
 * builds a fresh copy through b and runs its body p straight away.
 */
package app.checkout.handlers;

public final class UserIdSaver extends yi.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String userId;
    public final SessionStore store;

    public UserIdSaver(SessionStore store, String userId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.userId = userId;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UserIdSaver(this.store, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((UserIdSaver) b(obj, (kotlin.coroutines.Continuation) obj2)).p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object p(Object obj) {
        a3.w_2.v0(obj);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new id.
        this.store.preferences.edit().putString("pepper_userid", this.userId).apply();
        return kotlin.Unit.INSTANCE;
    }
}
