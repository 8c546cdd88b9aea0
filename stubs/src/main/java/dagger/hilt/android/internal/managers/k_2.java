// Adapter: stands in for Hilt's ViewComponentManager.FragmentContextWrapper under its obfuscated name.
// The real wrapper's constructors are package-private, so this wraps the one Hilt creates for the fragment.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class k_2 extends ContextWrapper {

    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public k_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
