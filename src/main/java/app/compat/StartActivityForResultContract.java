/*
 * Launches whatever Intent the caller passes, unchanged, and wraps the returned code and data in
 * an ActivityResult.
 */
package app.compat;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import m7.n_2;

public final class StartActivityForResultContract extends ActivityResultContract {

  @Override
  public final Intent createIntent(android.content.Context activity, Object input) {
    Intent intent = (Intent) input;
    n_2.o(activity, "context");
    n_2.o(intent, "input");
    return intent;
  }

  @Override
  public final Object parseResult(int resultCode, Intent intent) {
    // The code is not interpreted here; both values go back to the caller as received.
    return new androidx.activity.result.ActivityResult(resultCode, intent);
  }
}
