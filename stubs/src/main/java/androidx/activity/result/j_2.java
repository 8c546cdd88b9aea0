// androidx.activity's PickVisualMediaRequest as the app's code fills it (field a = the media type);
// MediaPickerContract builds the real request from it.
package androidx.activity.result;

public final class j_2 {
    public Object a;
}
