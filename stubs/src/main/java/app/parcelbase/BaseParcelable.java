// Adapter for Play services' AbstractSafeParcelable (base class of the app's safe-parcelable records).
package app.parcelbase;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
