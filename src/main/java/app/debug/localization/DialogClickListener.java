/*
 * Handles the two buttons of the localization debug dialog, chosen by clickType: 0 saves edited
 * strings as overrides, and any other value discards them. Both paths clear the shared static
 * LocalizationOverrides.overrides map first. After changing it, they dismiss the dialog with state
 * loss allowed.
 */
package app.debug.localization;

import android.util.SparseArray;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.LocalizationOverrides;

public final class DialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final DebugLocalizationDialog dialog;

    public DialogClickListener(DebugLocalizationDialog debugLocalizationDialog, int i) {
        this.clickType = i;
        this.dialog = debugLocalizationDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.clickType;
        DebugLocalizationDialog debugLocalizationDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = DebugLocalizationDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(debugLocalizationDialog, "this$0");
                // If the subject holds no list yet, the click does nothing: overrides stay as they
                // were and the dialog stays open.
                List list = (List) debugLocalizationDialog.fieldsSubject.getValue();
                if (list != null) {
                    // Cleared first so an override from an earlier save is dropped once its field
                    // matches the bundled text again.
                    LocalizationOverrides.overrides.clear();
                    Iterable<DebugLocalizationField> iterable = list;
                    // Only values that differ from the bundled string are kept as overrides
                    for (DebugLocalizationField debugLocalizationField : iterable) {
                        if (!Intrinsics.areEqual(debugLocalizationDialog.getString(debugLocalizationField.defaultXmlRes), debugLocalizationField.value)) {
                            SparseArray overrides = LocalizationOverrides.overrides;
                            String value = debugLocalizationField.value;
                            Intrinsics.checkNotNullParameter(value, "value");
                            // Keyed by resource id, so when two fields share an id the later one
                            // wins. Example: a field for resource 5 whose text equals getString(5)
                            // adds nothing; edited text is stored under 5. A differing null value
                            // fails the check above.
                            LocalizationOverrides.overrides.put(debugLocalizationField.defaultXmlRes, value);
                        }
                    }
                    debugLocalizationDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            default:
                int i3 = DebugLocalizationDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(debugLocalizationDialog, "this$0");
                // Reset path: every override goes, whether or not a list was loaded.
                LocalizationOverrides.overrides.clear();
                debugLocalizationDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
