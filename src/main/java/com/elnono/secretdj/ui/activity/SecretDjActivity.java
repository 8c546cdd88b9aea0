/*
 * Hosts the jukebox screens. The launching intent's action picks one of two modes. After the
 * activity resumes, it waits for a non-exported "UPDATE_UI_ACTION" broadcast carrying the SecretDj
 * bundle, profile and UI settings. The receiver stores those values, clears the back stack and
 * shows either a jukebox fragment or, in now-playing mode, a song details fragment built from the
 * venue's play history. Fragments and dialogs reach the shared state through the getters of the
 * implemented interfaces, and the state is written to the saved-instance bundle so a recreated
 * activity has it before the next broadcast.
 */
package com.elnono.secretdj.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import androidx.core.content.ContextCompat;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.SecretDjAccountManager;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.api.model.Mode;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.ui.CheckInRequest;
import com.elnono.secretdj.ui.InformationMessage;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;
import com.elnono.secretdj.ui.dialog.CheckInDialog;
import com.elnono.secretdj.ui.dialog.InformationDialog;
import com.elnono.secretdj.ui.fragment.JukeboxFragment;
import com.elnono.secretdj.ui.fragment.SongDetailsFragment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import wm.b_2;
import wm.e_2;
import wm.n0_2;

public class SecretDjActivity
    extends AppCompatActivity
    implements UIProgress, UserState, CheckInRequest, InformationMessage {

    public final static int DEFAULT_VALUE = 0;
    /**
     * EXTRA_PROFILE and EXTRA_UI_SETTINGS serve as keys both in the incoming broadcast and in the
     * saved state, while the SecretDj bundle arrives under "EXTRA_SECRET_DJ" but is saved under
     * EXTRA_SECRET_DJ_BUNDLE.
     */
    private final static String EXTRA_PROFILE = "EXTRA_PROFILE";
    private final static String EXTRA_SECRET_DJ_BUNDLE = "EXTRA_SECRET_DJ_BUNDLE";
    private final static String EXTRA_UI_SETTINGS = "EXTRA_UI_SETTINGS";
    /**
     * Started in onResume and stopped in onPause with this activity as argument.
     */
    private final SecretDjAccountManager accountManager;
    private ProgressBar progress;
    /**
     * secretDj, profile and uiSettings stay null on a first launch until the first broadcast
     * arrives; on recreation they come from the saved state.
     */
    private SecretDj secretDj;
    private UiSettings uiSettings;
    /**
     * Set once in onCreate and passed to the song details fragment.
     */
    private Mode mode;
    private Profile profile;
    private View secretDjBrandRow;
    private BroadcastReceiver updateUiBroadcastReceiver;

    public SecretDjActivity() {
        accountManager = new SecretDjAccountManager();
        // Built once in the constructor, so the same instance is registered in onResume and
        // unregistered in onPause.
        updateUiBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Every broadcast replaces all three values, even if the screen update below does
                // nothing.
                secretDj = new SecretDj(intent.getBundleExtra("EXTRA_SECRET_DJ"));
                profile = intent.getParcelableExtra(EXTRA_PROFILE);
                uiSettings = intent.getParcelableExtra(EXTRA_UI_SETTINGS);

                if (mode == Mode.BROWSE_AND_PLAY) {
                    JukeboxFragment jukeboxFragment = JukeboxFragment.newInstance();
                    FragmentManager fm = getSupportFragmentManager();

                    // pop the whole back stack before showing the new fragment
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    a_2 transaction = new a_2(fm);
                    transaction.d(R.id.container, jukeboxFragment, JukeboxFragment.TAG, 1);
                    transaction.c(JukeboxFragment.TAG);
                    transaction.g();

                    // Forces the queued pop to run now instead of later, so onBackPressed sees the
                    // up-to-date entry count.
                    fm.executePendingTransactions();
                } else {
                    // Nothing in onResponse hides the progress bar shown in onResume; only the
                    // failure path below does.
                    secretDj.getVenuePlayHistory(
                        profile.getVenueId(),
                        1,
                        new e_2<PlayHistoryResponse>() {

                            @Override
                            public void onFailure(
                                b_2<PlayHistoryResponse> call,
                                Throwable t
                            ) {
                                // On failure the current screen is left unchanged.
                                hideProgress();
                            }


                            @Override
                            public void onResponse(
                                b_2<PlayHistoryResponse> call,
                                n0_2<PlayHistoryResponse> response
                            ) {
                                PlayHistoryResponse playHistoryResponse = response.b;

                                // A null body or a null section list ends the handler without
                                // changing the screen.
                                if (playHistoryResponse != null) {
                                    List<SectionsItem> sections = playHistoryResponse.sections;

                                    if (sections != null) {
                                        for (SectionsItem sectionsItem : sections) {
                                            // Only the first section titled exactly "Recently
                                            // Played" is used; if none matches, nothing is shown.
                                            // Its first item is taken, so an empty item list
                                            // shows nothing.
                                            if (sectionsItem.title.equals("Recently Played")) {
                                                if (sectionsItem.items.isEmpty()) {
                                                    break;
                                                }
                                                Fragment fragment = SongDetailsFragment.newInstance(
                                                    sectionsItem.items.get(0),
                                                    mode
                                                );

                                                FragmentManager fm = getSupportFragmentManager();

                                                // Once the activity state is saved, a fragment
                                                // commit would throw IllegalStateException, so the
                                                // update is skipped and the current screen stays.
                                                if (fm.isStateSaved()) {
                                                    break;
                                                }

                                                // pop the whole back stack before showing the new fragment
                                                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                                                a_2 transaction = new a_2(fm);
                                                transaction.d(R.id.container, fragment, SongDetailsFragment.TAG, 1);
                                                transaction.c(JukeboxFragment.TAG);
                                                transaction.g();

                                                fm.executePendingTransactions();
                                                // Stops after the first matching section, even if
                                                // more sections share the title.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    );
                }
            }
        };
    }

    /**
     * Tries the store app's market: URI first; if no activity handles it, the same listing opens
     * as a web URL.
     */
    private void openSecretDjStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.secretdj")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(
                new Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.secretdj"
                )
                )
            );
        }
    }

    @Override
    public void checkIn(String userName) {
        // Reads the image from uiSettings, so it relies on settings having arrived by broadcast or
        // from saved state.
        CheckInDialog checkInDialog = CheckInDialog.newInstance(
            uiSettings.getImageResId(),
            userName
        );

        checkInDialog.show(getSupportFragmentManager(), CheckInDialog.TAG);
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public SecretDj getSecretDj() {
        return secretDj;
    }

    @Override
    public UIDecorator getUiDecorator() {
        // Builds a new decorator on each call, so it reflects whatever settings the latest
        // broadcast stored.
        return new UIDecorator(uiSettings);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Each screen shown by the receiver is pushed after the stack is cleared, so one entry
        // means the first screen; finishing avoids popping to an empty container. With two
        // entries, back pops to the previous screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        String action = getIntent().getAction();

        // Only this exact action selects NOW_PLAYING; a null or any other action selects
        // BROWSE_AND_PLAY.
        if ((action != null) && action.equals("SECRET_DJ_ACTION_NOW_PLAYING")) {
            mode = Mode.NOW_PLAYING;
        } else {
            mode = Mode.BROWSE_AND_PLAY;
        }

        // Restores the last broadcast's state after recreation; the keys match
        // onSaveInstanceState.
        if (savedState != null) {
            secretDj = new SecretDj(savedState.getBundle(EXTRA_SECRET_DJ_BUNDLE));
            profile = savedState.getParcelable(EXTRA_PROFILE);
            uiSettings = savedState.getParcelable(EXTRA_UI_SETTINGS);
        }

        // The layout must be set before the views below are looked up.
        setContentView(R.layout.activity_secret_dj);

        progress = (ProgressBar) findViewById(R.id.progress);
        secretDjBrandRow = findViewById(R.id.secretDjBrandRow);
        secretDjBrandRow.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSecretDjStorePage();
                }
            }
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up button follows the same back rules, including finishing on the last
            // entry.
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Broadcasts sent while paused are not received; the next resume registers again.
        unregisterReceiver(updateUiBroadcastReceiver);

        accountManager.stop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The progress bar is shown on every resume and hidden only by a hideProgress call.
        showProgress();

        // flag 4: receiver is not exported
        ContextCompat.registerReceiver(
            this,
            updateUiBroadcastReceiver,
            new IntentFilter("UPDATE_UI_ACTION"),
            4
        );
        accountManager.start(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // secretDj is null until a broadcast or restore sets it, and toBundle cannot be called on
        // null. Profile and settings are written unconditionally.
        if (secretDj != null) {
            outState.putBundle(EXTRA_SECRET_DJ_BUNDLE, secretDj.toBundle());
        }

        outState.putParcelable(EXTRA_PROFILE, profile);
        outState.putParcelable(EXTRA_UI_SETTINGS, uiSettings);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void showInformationDialog(String title, String subtitle, String buttonText) {
        InformationDialog msgDialog = InformationDialog.newInstance(
            uiSettings.getImageResId(),
            title,
            subtitle,
            buttonText
        );

        msgDialog.show(getSupportFragmentManager(), InformationDialog.TAG);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }
}
