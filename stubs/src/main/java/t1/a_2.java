// Adapter: obfuscated name of androidx.viewbinding.ViewBinding; a() is getRoot().
package t1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
