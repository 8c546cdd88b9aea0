package app.navigation;

import androidx.fragment.app.FragmentManager;

import app.sheet.BaseActivity;
import app.sheet.BaseDialogFragment;
import app.sheet.BaseFragment3;

import java.util.ArrayList;

import m7.n_2;

import app.tabs.TabResultListener;

/**
 * Performs fragment transactions into the activity's container and listens to back stack changes.
 */
public final class NavigationManager {
    public final BaseActivity activity;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final BaseActivity hostActivity;

    public NavigationManager(BaseActivity activity) {
        this.activity = activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        n_2.m(supportFragmentManager, "getSupportFragmentManager(...)");
        this.fragmentManager = supportFragmentManager;
        this.containerId = activity.getContainerId();
        this.hostActivity = activity;
        TabResultListener listener =
                new TabResultListener(1, this);
        // Registers the listener with the fragment manager's back stack listeners
        this.fragmentManager.addOnBackStackChangedListener(listener);
    }

    public final void addFragment(BaseFragment3 fragment, boolean addToBackStack) {
        androidx.fragment.app.a_2 fragmentTransaction = (new androidx.fragment.app.a_2(this.fragmentManager));
        // The screen name is the tag and, below, the back stack entry name, so it should be unique
        // per screen.
        fragmentTransaction.e(this.containerId, fragment, fragment.getScreenName());
        if (addToBackStack) {
            fragmentTransaction.c(fragment.getScreenName());
        }

        // The transaction is committed with true, which allows loss of state if the activity state
        // is already saved.
        fragmentTransaction.h(true);
    }

    // Pops every back stack entry, then adds the fragment without a back stack entry
    public final void clearAndNavigateTo(BaseFragment3 fragment) {
        // The count is read once before the loop; popping entries shrinks the list.
        int count = this.fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            FragmentManager.BackStackEntry record = this.fragmentManager.getBackStackEntryAt(i);
            // The loop pops each entry by its id instead of the entry name.
            this.fragmentManager.popBackStack(record.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // No back stack entry is added, so back from the new root leaves the activity.
        this.addFragment(fragment, false);
    }

    public final void showDialog(BaseDialogFragment fragment) {
        fragment.show(this.fragmentManager,
                fragment.getScreenName());
    }

    // Dialogs without a screen name are shown under the tag "dialog"; a dialog refused after the
    // state was saved is dropped
    public final void showDialog(androidx.fragment.app.DialogFragment dialog) {
        try {
            dialog.show(this.fragmentManager, "dialog");
        } catch (IllegalStateException e) {
        }
    }

    // The names the screens use for addFragment
    public final void openFragment(BaseFragment3 fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack);
    }

    public final void showFragment(BaseFragment3 fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack);
    }

    public final void show(BaseFragment3 fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack);
    }

    // Opens the screen on top of the current one, back returning to it
    public final void open(BaseFragment3 fragment) {
        addFragment(fragment, true);
    }

    // The name the home screen's actions use for addFragment
    public final void setFragment(BaseFragment3 fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack);
    }
}
