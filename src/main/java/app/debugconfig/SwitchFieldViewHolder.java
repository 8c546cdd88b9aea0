/*
 * Row view holder for a boolean debug setting. It inflates through BoolSettingInflater and keeps
 * the name label and the SwitchCompat from the binding in public final fields, each set once in
 * the constructor.
 */
package app.debugconfig;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

import com.elnono.tenants.tenantname.databinding.RvItemDebugConfigSettingBoolBinding;

public final class SwitchFieldViewHolder extends FieldViewHolder {
    public final TextView nameView;
    public final SwitchCompat switchView;

    public SwitchFieldViewHolder(ViewGroup parent) {
        super(parent, BoolSettingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView fieldNameTv = ((RvItemDebugConfigSettingBoolBinding) this.binding).fieldNameTv;
        Intrinsics.checkNotNullExpressionValue(fieldNameTv, "fieldNameTv");
        this.nameView = fieldNameTv;
        SwitchCompat fieldSettingSwitch = ((RvItemDebugConfigSettingBoolBinding) this.binding).fieldSettingSwitch;
        Intrinsics.checkNotNullExpressionValue(fieldSettingSwitch, "fieldSettingSwitch");
        this.switchView = fieldSettingSwitch;
    }
}
