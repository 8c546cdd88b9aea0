/*
 * Marker type for checkout payment methods; any of them can be passed in a Parcel.
 */
package app.checkout2;

import android.os.Parcelable;

public abstract interface PaymentMethod extends Parcelable {
}
