/*
 * Sends one sign-in request to the service. Kind 0 sends transaction 102 with a mode 0 callback
 * holder, and any other kind sends 103 with a mode 1 holder, so the service's reply reaches p on
 * this object through SignInCallbacksStub. m simply returns the status it gets as the result.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import apiclient.ApiResult;
import app.auth.signin.ParcelHelper;
import app.auth.signin.ServiceProxy;
import app.common.status.StorageHelper;
import app.parcel.ResponseHandle;

import com.google.android.gms.common.api.Status;

    public class  SignInOperation extends ApiPendingResult {
      public final  int kind;
        public SignInOperation(StorageHelper client, int kind){
                  super(client);
                  this.kind = kind;
        }

        @Override
        public final ApiResult m(Status status) {
            return status;
        }

        @Override
        public final void run(ResponseHandle handle) {
          switch (kind) {
            case 0: {
              SignInClient signInClient1 = (SignInClient) handle;
              ServiceProxy proxy1 = (SignInServiceProxy) signInClient1.service();
              SignInCallbackHolder holder1 = new SignInCallbackHolder(0, this);
              Parcel parcel1 = Parcel.obtain();
              // The parcel order is fixed: interface token, callback binder, an int flag, then the
              // options only when the flag is 1.
              parcel1.writeInterfaceToken(proxy1.descriptor);
              int marker1 = ParcelHelper.marker;
              parcel1.writeStrongBinder(holder1);
              Parcelable options1 = signInClient1.options;
              // Null options are sent as just 0, so the reader must check the flag before reading
              // any options.
              if (options1 == null) {
                parcel1.writeInt(0);
              } else {
                parcel1.writeInt(1);
                options1.writeToParcel(parcel1, 0);
              }
              proxy1.send(parcel1, 102);
              break;
            }
            // Every kind except 0 lands here; kind 5, for instance, still sends 103.
            default: {
              SignInClient signInClient2 = (SignInClient) handle;
              ServiceProxy proxy2 = (SignInServiceProxy) signInClient2.service();
              SignInCallbackHolder holder2 = new SignInCallbackHolder(1, this);
              Parcel parcel2 = Parcel.obtain();
              parcel2.writeInterfaceToken(proxy2.descriptor);
              int marker2 = ParcelHelper.marker;
              parcel2.writeStrongBinder(holder2);
              Parcelable options2 = signInClient2.options;
              if (options2 == null) {
                parcel2.writeInt(0);
              } else {
                parcel2.writeInt(1);
                options2.writeToParcel(parcel2, 0);
              }
              proxy2.send(parcel2, 103);
            }
          }
      }
}
