// Adapter: obfuscated name of com.google.android.material.datepicker.MaterialDatePicker (final in the library):
// a is the set of positive-button listeners (adding registers one), show() shows the real picker.
package com.google.android.material.datepicker;

import androidx.fragment.app.FragmentManager;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class t_2 {
    public final MaterialDatePicker<Object> picker;

    public final Set<MaterialPickerOnPositiveButtonClickListener> a = new AbstractSet<MaterialPickerOnPositiveButtonClickListener>() {
        @Override
        public boolean add(MaterialPickerOnPositiveButtonClickListener listener) {
            return picker.addOnPositiveButtonClickListener(listener);
        }

        @Override
        public boolean remove(Object listener) {
            return picker.removeOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener) listener);
        }

        @Override
        public Iterator<MaterialPickerOnPositiveButtonClickListener> iterator() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            throw new UnsupportedOperationException();
        }
    };

    public t_2(MaterialDatePicker<Object> picker) {
        this.picker = picker;
    }

    public void show(FragmentManager manager, String tag) {
        picker.show(manager, tag);
    }
}
