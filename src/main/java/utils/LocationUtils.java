package utils;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

/**
 * Location helpers of the check-in code: a venue as an android Location (for distances), and a
 * Play services task as a Single.
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    // The venue's coordinates as a Location of the "venue" provider
    public static android.location.Location toLocation(com.dorvono.peppersdk.model.locations.Location location) {
        android.location.Location result = new android.location.Location("venue");
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongitude());
        return result;
    }

    // The task's result, or its failure, delivered through the activity's listeners
    public static io.reactivex.x_2 fetchInstanceId(Task task, Activity activity) {
        return io.reactivex.x_2.wrap(Single.create(emitter -> {
            task.addOnSuccessListener(activity, result -> emitter.onSuccess(result));
            task.addOnFailureListener(activity, error -> emitter.onError(error));
        }));
    }
}
