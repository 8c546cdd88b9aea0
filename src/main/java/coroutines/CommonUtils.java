package coroutines;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Helpers of the Google Pay manager: lazy values and parcelables carried in a result intent. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A value computed once on first access (Kotlin's lazy { }). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The parcelable stored under the name as marshalled bytes (how the pay sheet returns its
     * result), rebuilt with the creator; a parcelable stored as such is returned as it is; null
     * when the intent holds neither.
     */
    public static Object getParcelableExtra(Intent intent, String name, Parcelable.Creator creator) {
        byte[] bytes = intent.getByteArrayExtra(name);
        if (bytes == null) {
            return intent.getParcelableExtra(name);
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
