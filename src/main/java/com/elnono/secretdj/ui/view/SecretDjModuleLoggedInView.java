/*
 * Shows the latest song and venue from a venue's play history in a frame whose child views come
 * from an inflated layout. Attaching the view registers a receiver for "UPDATE_UI_ACTION" and
 * starts the account manager, and detaching undoes both. Each broadcast carries a SecretDj,
 * Profile and UiSettings. The view applies the colours, hides the spinner and requests the venue's
 * play history. A good reply fills the thumbnail, title, artist and "Playing at" line, and any
 * failure shows the unavailable overlay.
 */
package com.elnono.secretdj.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b0.h_2;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.SecretDjAccountManager;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;

import wm.b_2;
import wm.e_2;
import wm.n0_2;

public class SecretDjModuleLoggedInView extends FrameLayout
{
    /**
     * Matched exactly and case-sensitively against each section's title; a section with any other
     * title is ignored.
     */
    public static final String RECENTLY_PLAYED = "Recently Played";
    public static final String VENUE           = "Venue";

    /**
     * Found by id in onFinishInflate and used without null checks by initUi and the update
     * methods, so the view must be inflated from a layout holding these ids before any broadcast
     * arrives.
     */
    private ImageView unavailableOverlayIv;
    private ProgressBar loading;
    private ImageView   image;
    private TextView    title;
    private TextView    artist;
    private TextView    location;

    private final ImageBinder         imageBinder         = new ImageBinder();
    private       SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();
    /**
     * Started on attach and stopped on detach with the view's context.
     */
    private       SecretDjAccountManager accountManager = new SecretDjAccountManager();

    public SecretDjModuleLoggedInView(Context context)
    {
        super(context);
        init();
    }

    public SecretDjModuleLoggedInView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public SecretDjModuleLoggedInView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors set this id, however the view is created.
     */
    private void init()
    {
        setId(R.id.secret_dj);
    }

    @Override public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        final Context context = getContext();
        // flag 4: the receiver is not exported to other apps
        h_2.k(getContext(), updateUiBroadcastReceiver, new IntentFilter("UPDATE_UI_ACTION"), 4);
        accountManager.start(context);
    }

    @Override public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        final Context context = getContext();
        // Pairs with the registration in onAttachedToWindow; Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        context.unregisterReceiver(updateUiBroadcastReceiver);
        accountManager.stop(context);
    }

    @Override public void onFinishInflate()
    {
        super.onFinishInflate();
        loading = findViewById(R.id.loading);
        image = findViewById(R.id.image);
        title = findViewById(R.id.title);
        artist = findViewById(R.id.artist);
        location = findViewById(R.id.location);
        unavailableOverlayIv = findViewById(R.id.unavailableOverlayIv);
    }

    /**
     * Rebuilds the SecretDj from the EXTRA_SECRET_DJ bundle, reads the profile and UI settings as
     * parcelables, then hands all three to onDataReady.
     */
    private BroadcastReceiver updateUiBroadcastReceiver = new BroadcastReceiver()
    {
        @Override public void onReceive(Context context, Intent intent)
        {
            final SecretDj dj = new SecretDj(intent.getBundleExtra("EXTRA_SECRET_DJ"));
            final Profile profile = intent.getParcelableExtra("EXTRA_PROFILE");
            final UiSettings uiSettings = intent.getParcelableExtra("EXTRA_UI_SETTINGS");
            onDataReady(dj, profile, uiSettings);
        }
    };

    /**
     * Clearing the overlay here means each new broadcast starts without the error shown by an
     * earlier failed fetch.
     */
    private void initUi(UiSettings uiSettings)
    {
        setBackgroundColor(uiSettings.getPrimaryActionBackgroundColour());
        title.setTextColor(uiSettings.getPrimaryActionTextColour());
        artist.setTextColor(uiSettings.getPrimaryActionTextColour());
        location.setTextColor(uiSettings.getPrimaryActionTextColour());
        unavailableOverlayIv.setVisibility(View.GONE);
    }

    private void onDataReady(SecretDj secretDj, Profile profile, UiSettings uiSettings)
    {
        initUi(uiSettings);
        // The spinner is hidden before the request goes out, so while it is pending the labels
        // keep whatever they held before.
        loading.setVisibility(View.GONE);
        // onResponse sends every unusable reply into onFailure, so both paths end at
        // onFetchVenueError.
        secretDj.getVenuePlayHistory(profile.getVenueId(), 1, new e_2<PlayHistoryResponse>()
        {
            @Override
            public void onFailure(b_2<PlayHistoryResponse> call, Throwable t)
            {
                onFetchVenueError(t);
                t.printStackTrace();
            }

            @Override
            public void onResponse(b_2<PlayHistoryResponse> call, n0_2<PlayHistoryResponse> wrapper)
            {
                PlayHistoryResponse data = wrapper.b;
                // A reply counts as success only when the data is present, its success flag is set
                // and its sections are non-null. Otherwise the data's message, or a fixed text
                // when there is no data, becomes the exception.
                if(null != data && data.success && data.sections != null)
                {
                    onFetchVenueSuccess(data);
                    return;
                }
                onFailure(call, new RuntimeException(data != null? data.message: "Some error happened"));
            }
        });
    }

    /**
     * The throwable is not read; the overlay alone shows the error and the labels keep their last
     * values.
     */
    private void onFetchVenueError(Throwable t)
    {
        unavailableOverlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * Uses only the first item of a section titled RECENTLY_PLAYED or VENUE and skips null or
     * empty lists; a later section with the same title overwrites an earlier one. Example:
     * [Venue:[v], Recently Played:[], Recently Played:[s]] sets the location from v and the song
     * from s.
     */
    private void onFetchVenueSuccess(PlayHistoryResponse playHistoryResponse)
    {
        unavailableOverlayIv.setVisibility(View.GONE);
        for(SectionsItem section: playHistoryResponse.sections)
        {
            if(null == section.items || section.items.isEmpty())
            {
                continue;
            }
            if (section.title.equals(RECENTLY_PLAYED))
            {
                updateSong(section.items.get(0));
            }
            else if(section.title.equals(VENUE))
            {
                updateVenue(section.items.get(0));
            }
        }
    }

    /**
     * A null item leaves the thumbnail, title and artist untouched.
     */
    private void updateSong(ItemsItem song)
    {
        if(song == null)
        {
            return;
        }
        String imageUri = secretDjUriResolver.getSongThumbUri(song);
        imageBinder.bind(image, imageUri);
        title.setText(song.data.title);
        artist.setText(song.data.artist);
    }

    private void updateVenue(ItemsItem venue)
    {
        if(venue != null)
        {
            location.setText("Playing at " + venue.data.venueName);
        }
    }
}
