/*
 * Versioned record that ties an account id to a CommonWalletObject. It is written as a tagged
 * parcel with version at id 1, accountId at id 3 and the object at id 4. The constructor's id
 * argument is never stored on its own: below version 3 it survives only inside the new wrapper
 * object, and from version 3 on it is dropped in favour of the caller's object.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.parcelbase.BaseParcelable;
import holder.WalletObjectHolder;
import app.serialization.ParcelWriter;

public final class WalletDetails extends BaseParcelable {
  public final int version;

  public final String accountId;

  public final CommonWalletObject walletObject;

  public static final Parcelable.Creator<WalletDetails> CREATOR = new TypedParcelCreator(0);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, this.version);
    ParcelWriter.writeString(parcel, 3, this.accountId);
    ParcelWriter.writeParcelable(parcel, 4, this.walletObject, flags);
    ParcelWriter.finishHeader(parcel, header);
  }

  public WalletDetails(int version, String id, String accountId, CommonWalletObject obj) {
    this.version = version;
    this.accountId = accountId;
    // Versions below 3 carry only the id; wrap it in a new wallet object
    if(version < 3) {
      // In this branch obj is ignored even when it is non-null.
      CommonWalletObject wrapped = (CommonWalletObject) (new WalletObjectHolder(new CommonWalletObject())).data;
      wrapped.a = id;
      this.walletObject = wrapped;
    } else {
      this.walletObject = obj;
    }
  }
}
