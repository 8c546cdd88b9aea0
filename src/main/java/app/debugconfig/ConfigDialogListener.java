/*
 * Handles the two buttons of the debug configuration dialog, choosing what to do from the action
 * code given at construction. Action 0 walks the adapter's current rows and puts into the shared
 * FeatureFlags.flags map each value that is non-null and differs from what
 * FeatureFlags.getFlagValue reports for the dialog's TenantConfig. Any other action clears that
 * map. Both paths then dismiss the dialog with dismissAllowingStateLoss.
 */
package app.debugconfig;

import android.view.View;

import java.util.LinkedHashMap;

import app.features.FeatureFlags;
import app.features.FeatureKey;
import app.tenant.TenantConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigDialogListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 saves the edited values, and every other value resets all
     * stored flags.
     */
    public final int action;
    public final DebugConfigSettingsDialogFragment dialog;

    public ConfigDialogListener(DebugConfigSettingsDialogFragment debugConfigSettingsDialogFragment, int action) {
        this.action = action;
        this.dialog = debugConfigSettingsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DebugConfigSettingsDialogFragment dialogFragment = this.dialog;
                int i = DebugConfigSettingsDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");

                DebugConfigAdapter adapter = (DebugConfigAdapter) dialogFragment.adapterLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(adapter.getCurrentList(), "getCurrentList(...)");

                // Store only the values that differ from the current configuration
                for (FieldData item : adapter.getCurrentList()) {
                    FeatureKey flag = item.field;
                    Object newValue = item.value;

                    LinkedHashMap linkedHashMap = FeatureFlags.flags;
                    TenantConfig tenantConfig = dialogFragment.configDataManager;
                    // This check runs inside the loop, so a missing configDataManager throws only
                    // when the list has at least one row; with an empty list the dialog is just
                    // dismissed.
                    if (tenantConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("configDataManager");
                        throw null;
                    }
                    Object currentValue = FeatureFlags.getFlagValue(flag, tenantConfig);
                    // A null value is never stored, and an unchanged value writes nothing, so any
                    // entry put earlier for that key stays as it was. For example, a row holding
                    // true for a flag that already reads true leaves the map untouched.
                    if (!Intrinsics.areEqual(currentValue, newValue) && newValue != null) {
                        FeatureFlags.flags.put(flag, newValue);
                    }
                }

                dialogFragment.dismissAllowingStateLoss();
                return;
            default:
                DebugConfigSettingsDialogFragment dialogFragment2 = this.dialog;
                int i2 = DebugConfigSettingsDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment2, "this$0");

                // Removes every entry from the shared map, not only the keys shown in this dialog.
                FeatureFlags.flags.clear();
                dialogFragment2.dismissAllowingStateLoss();
                return;
        }
    }
}
