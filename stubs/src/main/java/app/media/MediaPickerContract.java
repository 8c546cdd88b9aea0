// androidx.activity's ActivityResultContracts.PickVisualMedia under the name the avatar picker uses:
// the picker intent for a request, and the picked URI from a result; both hand on to the real contract.
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MediaPickerContract {
    public static Intent createIntent(Context context, androidx.activity.result.j_2 request) {
        PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
        Object mediaType = request.a;
        if (mediaType instanceof ActivityResultContracts.PickVisualMedia.VisualMediaType) {
            builder.setMediaType((ActivityResultContracts.PickVisualMedia.VisualMediaType) mediaType);
        }
        return new ActivityResultContracts.PickVisualMedia().createIntent(context, builder.build());
    }

    public static Uri parseResult(Intent intent, int resultCode) {
        return new ActivityResultContracts.PickVisualMedia().parseResult(resultCode, intent);
    }
}
