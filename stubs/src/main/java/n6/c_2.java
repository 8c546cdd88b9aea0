// Stand-in: obfuscated, R8-merged lambda class; kind 10 is the application's component supplier
// (it builds the hand-written singleton component, app.factory.SingletonComponentImpl.create).
// Built from a name, a lifecycle owner and the card SDK's session receiver factory (r6.b0_2:
// broadcast manager holder and session response listener) it is the card SDK's session receiver
// lifecycle observer: while the owner is created, a SessionBroadcastReceiver for the listener is
// registered for the session broadcasts.
package n6;

import android.app.Application;
import android.content.IntentFilter;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.torbetix.access.checkout.session.broadcast.receivers.SessionBroadcastReceiver;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class c_2 implements ComponentSupplier, DefaultLifecycleObserver {
    private final int kind;
    private final Object owner;
    private final r6.b0_2 receivers;
    private SessionBroadcastReceiver receiver;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.receivers = null;
    }

    public c_2(String name, LifecycleOwner lifecycleOwner, r6.b0_2 receiverFactory) {
        this.kind = 0;
        this.owner = name;
        this.receivers = receiverFactory;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        if (receivers != null && receiver == null) {
            receiver = new SessionBroadcastReceiver(receivers.b);
            IntentFilter filter = new IntentFilter();
            filter.addAction(SessionBroadcastReceiver.ACTION_NUM_OF_SESSION_TYPES_REQUESTED);
            filter.addAction(SessionBroadcastReceiver.ACTION_SESSION_RESPONSE);
            ((s5.w1_2) receivers.a).b().b.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (receiver != null) {
            ((s5.w1_2) receivers.a).b().b.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return app.factory.SingletonComponentImpl.create((Application) owner);
            default:
                throw new AssertionError(kind);
        }
    }
}
