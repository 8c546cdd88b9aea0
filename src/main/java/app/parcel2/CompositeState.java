package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

/**
 * A code with a pair of texts and a framed entry (field ids 1 to 3).
 */
public final class CompositeState extends BaseParcelable {
    public static final Parcelable.Creator<CompositeState> CREATOR = new TypedParcelCreator(8);
    public final int code;
    public final StringPair texts;
    public final FrameRecord frame;

    public CompositeState(int code, StringPair texts, FrameRecord frame) {
        this.code = code;
        this.texts = texts;
        this.frame = frame;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.texts, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.frame, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
