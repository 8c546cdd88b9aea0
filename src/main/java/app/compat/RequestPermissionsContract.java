/*
 * Permission-request contract whose input is an array of permission names and whose result maps
 * each name to whether it was granted. a builds the request intent. b answers at once when nothing
 * needs asking. c turns the returned intent into the map.
 */
package app.compat;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.messaging.n_2;

import content.ColorCompat;

import collections.EmptyMaps;
import collections.ListUtilsKt;
import collections.PairMaps;
import collections.ParcelableListUtils;

import util.ServiceStore;

public final class RequestPermissionsContract extends ActivityResultContract {

  @Override
  public final Intent a(ComponentActivity context, Object input) {
    String[] slice = (String[]) input;
    n_2.o(context, "context");
    n_2.o(slice, "input");
    Intent putExtra =
        new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", slice);
    n_2.m(
        putExtra,
        "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
    return putExtra;
  }

  @Override
  public final BrowserServiceCompat b(ComponentActivity component, Object input) {
    String[] grantedPermissions = (String[]) input;
    n_2.o(component, "context");
    n_2.o(grantedPermissions, "input");
    // An empty request yields an empty map without asking.
    if (grantedPermissions.length == 0) {
      return new BrowserServiceCompat(EmptyMaps.EMPTY);
    } else {
      boolean allGranted = true;

      // Stops at the first permission whose check is not 0, PERMISSION_GRANTED; one refusal makes
      // the method return null instead of a map.
      for (String permission : grantedPermissions) {
        if (ColorCompat.checkPermission(component, permission) != 0) {
          allGranted = false;
          break;
        }
      }

      if (!allGranted) {
        return null;
      } else {
        int capacity = ServiceStore.capacityFor(grantedPermissions.length);
        // Capacity is whatever capacityFor returns, but never below 16. The LinkedHashMap keeps
        // request order, and a duplicate name stays as one key at its first position.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (String permission : grantedPermissions) {
          linkedHashMap.put(permission, Boolean.TRUE);
        }

        return new BrowserServiceCompat(linkedHashMap);
      }
    }
  }

  @Override
  public final Object c(Intent intent, int resultCode) {
    Map result = EmptyMaps.EMPTY;
    // -1 is RESULT_OK; any other code, a null intent or a missing extra leaves the empty map.
    if (resultCode == -1 && intent != null) {
      String[] stringArrayExtra =
          intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
      int[] intArrayExtra =
          intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
      if (intArrayExtra != null && stringArrayExtra != null) {
        ArrayList arrayList = new ArrayList(intArrayExtra.length);

        for (int grantResult : intArrayExtra) {
          // A grant result of 0 means granted, so names [A, B] with results [0, -1] become
          // {A=true, B=false} once zipped and mapped.
          arrayList.add(Boolean.valueOf(grantResult == 0));
        }

        result =
            PairMaps.toMap(
                ParcelableListUtils.zip(ListUtilsKt.toList(stringArrayExtra), arrayList));
      }
    }

    return result;
  }
}
