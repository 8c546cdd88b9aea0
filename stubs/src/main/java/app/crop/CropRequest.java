// Stands in for uCrop's UCrop request builder as the avatar picker fills it: the crop screen's
// intent and its options bundle, which starts with the source and destination URIs (the keys the
// UCropActivity stand-in reads).
package app.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CropRequest {
    public final Intent intent = new Intent();
    public final Bundle options = new Bundle();

    public CropRequest(Uri source, Uri destination) {
        options.putParcelable("com.yalantis.ucrop.InputUri", source);
        options.putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }
}
