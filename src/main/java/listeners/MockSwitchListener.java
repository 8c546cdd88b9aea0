package listeners;

import android.widget.CompoundButton;

import app.debug.DebugFragment;

/**
 * Checked-change listener of the debug menu's switches; kind tells which switch it serves. Kind 2:
 * the mock location switch, whose state turns the mock location controls on or off.
 */
public final class MockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final DebugFragment fragment;

    public MockSwitchListener(int kind, DebugFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.setMockEnabled(isChecked);
    }
}
