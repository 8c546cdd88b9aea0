/*
 * Click listener that runs one of a ClickEvent's actions, chosen by id: 0 runs the primary action,
 * any other id the secondary one.
 */
package app.checkin2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.events.ClickEvent;

public final class EventClickListener implements View.OnClickListener {
    public final int id;
    public final ClickEvent event;

    public EventClickListener(ClickEvent clickEvent, int id) {
        this.id = id;
        this.event = clickEvent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(this.event, "$event");
                // There is no null check on primaryAction, so a null one throws.
                this.event.primaryAction.run();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.event, "$event");
                // The secondary action is optional; when it is null the click does nothing.
                Runnable runnable = this.event.secondaryAction;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
        }
    }
}
