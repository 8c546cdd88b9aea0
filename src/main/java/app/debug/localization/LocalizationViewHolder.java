/*
 * Caches the three views of one localization row from its view binding and keeps the text watcher
 * the adapter attached last.
 */
package app.debug.localization;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.list.BindingViewHolder;

import databinding.RvItemDebugLocalizationBinding;

import kotlin.jvm.internal.Intrinsics;

import text.SimpleTextWatcher;

public final class LocalizationViewHolder extends BindingViewHolder {
    public final TextView androidXmlKeyView;
    public final EditText contentEditText;
    public final TextView runtimeKeyView;
    /**
     * Null until the first bind; the adapter replaces it on every bind after removing the old one
     * from contentEditText.
     */
    public SimpleTextWatcher textWatcher;

    public LocalizationViewHolder(ViewGroup viewGroup) {
        // The superclass receives the parent and the inflater object, and binding is read only
        // after it returns.
        super(viewGroup, RvItemDebugLocalizationInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TextView textView = ((RvItemDebugLocalizationBinding) this.binding).runtimeKeyTv;
        Intrinsics.checkNotNullExpressionValue(textView, "runtimeKeyTv");
        this.runtimeKeyView = textView;
        TextView textView2 = ((RvItemDebugLocalizationBinding) this.binding).androidXmlKeyTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "androidXmlKeyTv");
        this.androidXmlKeyView = textView2;
        EditText editText = ((RvItemDebugLocalizationBinding) this.binding).contentEt;
        Intrinsics.checkNotNullExpressionValue(editText, "contentEt");
        this.contentEditText = editText;
    }
}
