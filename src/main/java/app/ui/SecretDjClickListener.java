/*
 * Starts SecretDjActivity from the clicked view's context. The no-argument constructor leaves
 * nowPlaying false, which gives an intent with no action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elnono.secretdj.ui.activity.SecretDjActivity;
import m7.Intrinsics;

public final class SecretDjClickListener implements View.OnClickListener {
    public final boolean nowPlaying;

    public SecretDjClickListener() {
        nowPlaying = false;
    }

    /** Opens the screen in now-playing mode when nowPlaying is set. */
    public SecretDjClickListener(boolean nowPlaying) {
        this.nowPlaying = nowPlaying;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.o(view, "v");
        Intent intent = new Intent(view.getContext(), SecretDjActivity.class);
        // Without this flag the intent names only the activity class, so its action stays null.
        if (this.nowPlaying) {
            intent.setAction("SECRET_DJ_ACTION_NOW_PLAYING");
        }
        view.getContext().startActivity(intent);
    }
}
