/*
 * Row view holder for a debug setting edited as text. It inflates its layout through
 * IntSettingInflater and keeps direct references to the name label and the input field taken from
 * the resulting binding.
 */
package app.debugconfig;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.support.FieldValueWatcher;

import com.elnono.tenants.tenantname.databinding.RvItemDebugConfigSettingIntBinding;

public final class EditTextFieldViewHolder extends FieldViewHolder {
    public final EditText inputView;
    /**
     * Not set by the constructor, so it stays null until code outside this class assigns it.
     */
    public FieldValueWatcher fieldValue;
    public final TextView nameView;

    public EditTextFieldViewHolder(ViewGroup parent) {
        super(parent, IntSettingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView fieldNameTv = ((RvItemDebugConfigSettingIntBinding) this.binding).fieldNameTv;
        Intrinsics.checkNotNullExpressionValue(fieldNameTv, "fieldNameTv");
        this.nameView = fieldNameTv;
        EditText fieldSettingEt = ((RvItemDebugConfigSettingIntBinding) this.binding).fieldSettingEt;
        Intrinsics.checkNotNullExpressionValue(fieldSettingEt, "fieldSettingEt");
        this.inputView = fieldSettingEt;
    }
}
