/*
 * Wraps a single CardRecordArray so it can be passed through a Parcel as its own object. Equality,
 * hashing and serialization all delegate to that one field, and reading back goes through a
 * ParcelCreator instance.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.result.ParcelCreator;
import app.parcelbase.BaseParcelable;
import app.util.ObjectUtils;
import app.serialization.ParcelWriter;

public final class CardRecordHolder extends BaseParcelable {
    public static final Parcelable.Creator<CardRecordHolder> CREATOR = new ParcelCreator(22);
    public final CardRecordArray card;

    public CardRecordHolder(CardRecordArray card) {
        this.card = card;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardRecordHolder) {
                CardRecordHolder cardRecordHolder = (CardRecordHolder) obj;
                // Two holders match exactly when their wrapped CardRecordArray values match under
                // ObjectUtils.equal.
                if (ObjectUtils.equal(this.card, cardRecordHolder.card)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.card});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The wrapped array is written as a nested parcelable under field id 1, inside this
        // object's own header.
        ParcelWriter.writeParcelable(parcel, 1, this.card, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
