/*
 * Sets up a client for the sign-in service. The constructor builds the GoogleSignInOptions it will
 * send, starting from the given options or from defaults, then assigns a session ID and adds every
 * scope from the client settings. The overrides give the service descriptor, start action and
 * required version, and turn the service binder into a SignInServiceProxy.
 */
package signin;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;
import app.auth.signin.SessionIds;
import app.parcel.ClientSettings;
import app.parcel.ResponseHandle;
import builders.OptionsBuilder;

//Client for talking to the sign-in service over IPC.
public final class SignInClient extends ResponseHandle {
     public final GoogleSignInOptions options;
     public SignInClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions signInOptions, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 91, settings, callbacks, failedListener);
        OptionsBuilder builder=null;
        if(signInOptions != null) {
            builder = new OptionsBuilder(signInOptions);
        }else {
            builder = new OptionsBuilder();
        }
        // The session ID is assigned on every construction, whether or not options were passed in.
        builder.sessionId = SessionIds.create();
        Set settingsScopes = settings.scopes;
        if(!settingsScopes.isEmpty()) {
            Iterator iterator = settingsScopes.iterator();
            while(iterator.hasNext()) {
                Object next = iterator.next();
                // Each entry must be a Scope, or this cast throws ClassCastException.
                Scope scope = (Scope) next;
                Scope[] scopesbig = new Scope[]{};
                HashSet hashsetimm = builder.scopes;
                hashsetimm.add(scope);
                // scopesbig is empty, so this adds nothing; the set keeps a scope that is already
                // present only once.
                hashsetimm.addAll(Arrays.asList(scopesbig));
            }
        }
        // SignInOperation writes these options into every request it sends through this client.
        this.options = builder.build();
    }

    @Override
    public final int minimumVersion() {
        return 12451000;
    }

    @Override
    public final String serviceDescriptor() {
        // Same string that createInterface passes to queryLocalInterface.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String startAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public IInterface createInterface(IBinder iBinder) {
                SignInServiceProxy proxy = null;
                    // A null binder yields null. Within the same process the binder returns its
                    // local object, which is used directly; otherwise a new proxy wraps the remote
                    // binder.
                    if (iBinder == null) {
                       proxy = null;
                    }
                    else {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
                        if (queryLocalInterface instanceof SignInServiceProxy) {
                            proxy = (SignInServiceProxy) queryLocalInterface;
                        }
                        else {
                            proxy = new SignInServiceProxy(iBinder);
                        }
                    }
                return proxy;
        }
    }
