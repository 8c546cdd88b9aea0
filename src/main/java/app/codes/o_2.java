package app.codes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.browser.BaseBrowserActivity;

/**
 * The injecting base activity's context listener (merged lambda): when the activity's context is
 * available its fields are injected. Kind 4: BrowserActivity, kind 5: PDFViewerActivity.
 */
public final class o_2 implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public o_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 4:
            case 5:
                ((BaseBrowserActivity) this.owner).inject();
                return;
            default:
                throw new IllegalStateException("o_2 kind " + this.kind);
        }
    }
}
