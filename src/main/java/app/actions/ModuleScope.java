package app.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.checkout4.ActionItemBinding;

import kotlin.jvm.functions.Function3;

/**
 * Binding inflater of one action row, handed to the row's view holder.
 */
public final class ModuleScope {

    public static final Function3<LayoutInflater, ViewGroup, Boolean, ActionItemBinding> INFLATER =
            new Function3<LayoutInflater, ViewGroup, Boolean, ActionItemBinding>() {
                @Override
                public ActionItemBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
                    return ActionItemBinding.inflate(inflater, parent, attachToParent);
                }
            };

    private ModuleScope() {
    }
}
