/*
 * Marker type for parcelable results, adding nothing to Parcelable.
 */
package app.model2;

import android.os.Parcelable;

public interface Result extends Parcelable {
}
