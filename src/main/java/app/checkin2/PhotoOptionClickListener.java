/*
 * Handles the two photo option buttons. Option 0 logs the take-photo press and requests the camera
 * permission; any other value logs the choose-photo press and opens the photo picker.
 */
package app.checkin2;

import android.view.View;

import common.CommonUtils;
import javax.inject.Provider;

public final class PhotoOptionClickListener implements View.OnClickListener {
    public final int option;
    public final CheckInManager checkInManager;

    public PhotoOptionClickListener(CheckInManager checkInManager, int option) {
        this.option = option;
        this.checkInManager = checkInManager;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        CheckInManager this$0 = this.checkInManager;
        // The AvatarPicker is taken from the manager's Provider on each click, not held by this
        // listener.
        switch (option) {
            case 0:
                CommonUtils.checkNotNullParameter(this$0, "this$0");
                EventTracker.logEvent("Profile_Add_Photo_Take_Photo_Pressed");
                ((AvatarPicker) ((Provider) this$0.avatarManager).get()).requestCameraPermission();
                return;
            default:
                CommonUtils.checkNotNullParameter(this$0, "this$0");
                EventTracker.logEvent("Profile_Add_Photo_Choose_Photo_Pressed");
                ((AvatarPicker) ((Provider) this$0.avatarManager).get()).pickPhoto();
                return;
        }
    }
}
