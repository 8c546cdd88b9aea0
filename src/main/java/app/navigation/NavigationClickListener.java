/*
 * Runs one of two navigator actions on click. Kind 0 opens the payment methods screen through
 * Navigator.showClosableFragment, and any other kind starts the welcome screen as a new task root
 * with no extras.
 */
package app.navigation;

import android.view.View;

import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import m7.n_2;

public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;

    public final Navigator navigator;

    public NavigationClickListener(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        Navigator navigator = this.navigator;
        switch (this.kind) {
            case 0: {
                n_2.o(navigator, "this$0");
                Navigator.showClosableFragment(navigator);
                return;
            }
            default: {
                n_2.o(navigator, "this$0");
                // A null bundle means no extras are added to the welcome screen's intent.
                navigator.startActivityWithClass(null, WelcomeActivity.class);
                return;
            }
        }
    }
}
