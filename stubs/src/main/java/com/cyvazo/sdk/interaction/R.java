// Stand-in for the session-recording SDK's own resource class (the SDK is not served by any
// registry): its view-tag id, declared in the app's resources (values/p02.xml).
package com.cyvazo.sdk.interaction;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int sl_tag_focus_listener = com.gourmetburgerkitchen.app.R.id.sl_tag_focus_listener;

        private id() {
        }
    }
}
