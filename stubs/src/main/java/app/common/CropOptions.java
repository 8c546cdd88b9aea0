// Stands in for uCrop's UCrop.Options: the bundle of crop settings (aspect ratio, size, format) that
// is copied into the crop request.
package app.common;

import android.os.Bundle;

public final class CropOptions {
    public final Bundle bundle = new Bundle();
}
