package app.signup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The steps of the sign-up flow in the order they are shown: the form, the activation code, the
 * secondary credential and the date of birth. UNKNOWN is no step; the sign-up screen closes on it.
 * A step is saved in the instance state as a Parcelable.
 */
public enum ProviderFactory implements Parcelable {
    MAIN_FORM(0),
    ACTIVATION(1),
    SECONDARY_CREDENTIAL(2),
    DOB_CAPTURE(3),
    UNKNOWN(-1);

    public static final Parcelable.Creator<ProviderFactory> CREATOR = new Parcelable.Creator<ProviderFactory>() {
        @Override
        public ProviderFactory createFromParcel(Parcel parcel) {
            return ProviderFactory.valueOf(parcel.readString());
        }

        @Override
        public ProviderFactory[] newArray(int size) {
            return new ProviderFactory[size];
        }
    };

    /** Place in the flow; moving to a higher position is moving forward. */
    public final int position;

    ProviderFactory(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
