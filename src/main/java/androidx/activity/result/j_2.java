/*
 * Holds one visual media type setting, defaulting to images and videos together.
 */
package androidx.activity.result;

public final class j_2 {
    public androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
