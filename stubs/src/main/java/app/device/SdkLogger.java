// Stand-in for the 3-D Secure SDK's logger (the SDK is not served by any registry): writes to logcat.
package app.device;

import android.util.Log;

import source.ResponseSource;

public final class SdkLogger {
    private static final String TAG = "DeviceSdk";

    public void info(String where, String message) {
        Log.i(TAG, where + ": " + message);
    }

    /** An error with its code; transactionId is the transaction it belongs to, or null. */
    public void error(ResponseSource error, String transactionId) {
        Log.e(TAG, error.code + " " + error.read() + (transactionId != null ? " (" + transactionId + ")" : ""));
    }
}
