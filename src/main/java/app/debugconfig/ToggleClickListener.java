/*
 * Click handler for one boolean row. It stores the opposite of the value captured when the
 * listener was created into the row's FieldData, then asks the adapter to rebind that position.
 */
package app.debugconfig;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final DebugConfigAdapter adapter;
    public final FieldData data;
    public final boolean enabled;
    public final int position;

    public ToggleClickListener(FieldData data, boolean enabled, DebugConfigAdapter debugConfigAdapter, int position) {
        this.data = data;
        this.enabled = enabled;
        this.adapter = debugConfigAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DebugConfigAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        // Uses the captured flag rather than the current value, so a second click before the row
        // is rebound writes the same result again.
        this.data.value = Boolean.valueOf(!this.enabled);
        adapter.notifyItemChanged(this.position);
    }
}
