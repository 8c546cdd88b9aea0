/*
 * Parcelable status that holds a version, a status code and an extras Bundle; writeToParcel wraps
 * the three fields in one object written through ParcelWriter.
 */
package signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

public final class StatusBundle extends BaseParcelable  {
  public static final Parcelable.Creator<StatusBundle> CREATOR = new a_2(14);
  public final int version;
  public final int statusCode;
  public final Bundle extras;

  public StatusBundle(int version, int statusCode, Bundle extras) {
    this.version = version;
    this.statusCode = statusCode;
    this.extras = extras;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // The value beginObject returns must go to finishObject after the fields, so every field write
    // belongs between these two calls.
    int start = ParcelWriter.beginObject(dest, 20293);
    // Each field carries its own tag number: 1 for version, 2 for statusCode and 3 for extras.
    ParcelWriter.writeInt(dest, 1, this.version);
    ParcelWriter.writeInt(dest, 2, this.statusCode);
    ParcelWriter.writeBundle(dest, 3, this.extras);
    ParcelWriter.finishObject(dest, start);
  }
}
