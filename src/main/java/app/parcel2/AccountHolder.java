/*
 * Wraps one android Account as a safe-parcelable value whose equality and hash depend only on that
 * account. writeToParcel writes the account as field 1, between the S and U calls.
 */
package app.parcel2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import app.result.ParcelCreator;

import java.util.Arrays;

public final class AccountHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountHolder> CREATOR = new ParcelCreator(27);
    public final Account account;

    public AccountHolder(Account account) {
        this.account = account;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof AccountHolder) {
            return j3.a_2.l(account, ((AccountHolder) o).account);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // With one element the hash is 31 plus the account's own hash, or 31 when account is null.
        return Arrays.hashCode(new Object[]{account});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.M(parcel, 1, account, i);
        kj.g0_2.U(parcel, header);
    }
}
