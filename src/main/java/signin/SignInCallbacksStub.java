/*
 * Receives binder calls on the sign-in callbacks interface and routes them by transaction code.
 * Codes 102 and 103 each read one Status, check that the parcel was fully consumed, and pass the
 * status to the SignInOperation held by this object. That object must be a SignInCallbackHolder
 * whose mode matches the code. Code 101 is read but rejected, and other codes are declined.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.auth.signin.IntentCallbackStub;
import app.auth.signin.ParcelHelper;

public abstract class  SignInCallbacksStub extends IntentCallbackStub {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);
    }

    //Handles incoming callback transactions by code
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel1, Parcel parcel2) {
        GoogleSignInAccount googleSignInAccount;
        switch (i) {
            case 101:
                googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTyped(parcel1, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelHelper.readTyped(parcel1, Status.CREATOR);
                ParcelHelper.checkFullyRead(parcel1);
                throw new UnsupportedOperationException();
            case 102:
                Status status1 = (Status) ParcelHelper.readTyped(parcel1, Status.CREATOR);
                ParcelHelper.checkFullyRead(parcel1);
                // Any other subclass fails this cast with ClassCastException.
                SignInCallbackHolder signInCallbackHolder = (SignInCallbackHolder) this;
                // Mode 0 pairs with code 102 and mode 1 with code 103; a holder with the other
                // mode throws UnsupportedOperationException.
                switch (signInCallbackHolder.mode) {
                    case 0:
                        ((SignInOperation) signInCallbackHolder.callback).p(status1);
                        // The reply records success only after the operation has taken the status.
                        parcel2.writeNoException();
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                return true;
            case 103:
                Status status2 = (Status) ParcelHelper.readTyped(parcel1, Status.CREATOR);
                ParcelHelper.checkFullyRead(parcel1);
                SignInCallbackHolder signInCallbackHolder2 = (SignInCallbackHolder) this;
                switch (signInCallbackHolder2.mode) {
                    case 1:
                        ((SignInOperation) signInCallbackHolder2.callback).p(status2);
                        parcel2.writeNoException();
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                return true;
            // Returning false marks the code as not handled here.
            default:
                return false;
        }
    }
}
