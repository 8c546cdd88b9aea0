/*
 * Shows one song's artwork and title, plays its preview stream, and lets the user request the song
 * at the current venue. onCreateView reads the song and mode from the arguments, takes the API
 * client, profile and decorator from the host activity, and wires the preview and request buttons.
 * Playback is tracked in the State field. The preview button or the MediaController moves it from
 * NOT_PREPARED through PREPARING to PLAYING and STOPPED, and media errors move it to ERROR. The
 * MediaPlayer is released in onPause and recreated in onResume, and the state is reset so playback
 * must be prepared again.
 */
package com.elnono.secretdj.ui.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.Mode;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.requestsong.RequestSongResponse;
import com.elnono.secretdj.ui.CheckInRequest;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.InformationMessage;
import com.elnono.secretdj.ui.SecretDjUriResolver;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;

import java.io.IOException;

import wm.b_2;
import wm.e_2;
import wm.n0_2;

public class SongDetailsFragment extends Fragment {

    /**
     * Playback phases that the preview click handler and the controller adapter branch on. isOk is
     * true only for PLAYING and STOPPED, the states reached after a successful prepare.
     */
    public enum State {
        NOT_PREPARED, PREPARING, PLAYING, STOPPED, ERROR;

        public boolean isOk() {
            return this == PLAYING || this == STOPPED;
        }
    }

    private static final String EXTRA_MODE = "EXTRA_MODE";
    private static final String EXTRA_ITEMS_ITEM = "EXTRA_ITEMS_ITEM";

    private ImageView image;
    private ImageBinder imageBinder = new ImageBinder();
    private SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();
    private UIProgress uiProgress;
    private UIDecorator uiDecorator;

    public State state;
    private Button preview;
    private Button request;
    private ItemsItem itemsItem;
    private Mode mode;
    private MediaPlayer mediaPlayer;
    public static final String TAG = SongDetailsFragment.class.getSimpleName();
    private Profile profile;
    private SecretDj secretDj;

    private MediaController mediaControllerView;
    private CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Adapts the MediaController to this fragment. start and pause go through playMusic and
     * pauseMusic so the state and the button stay in step. The queries return 0 or false unless
     * state.isOk(), which keeps them off a player that is not prepared. Buffer percentage and
     * audio session are reported as 0, and pausing and seeking both ways are always allowed.
     */
    private MediaController.MediaPlayerControl mediaPlayerController = new MediaController.MediaPlayerControl() {
        @Override
        public void start() {
            playMusic();
        }

        @Override
        public void pause() {
            pauseMusic();
        }

        @Override
        public int getDuration() {

            if (state.isOk()) {
                return mediaPlayer.getDuration();
            }

            return 0;
        }

        @Override
        public int getCurrentPosition() {

            if (state.isOk()) {
                return mediaPlayer.getCurrentPosition();
            }

            return 0;
        }

        @Override
        public void seekTo(int i) {

            if (state.isOk()) {
                mediaPlayer.seekTo(i);
            }
        }

        @Override
        public boolean isPlaying() {

            if (state.isOk()) {
                return mediaPlayer.isPlaying();
            }

            return false;
        }

        @Override
        public int getBufferPercentage() {
            return 0;
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean canSeekBackward() {
            return true;
        }

        @Override
        public boolean canSeekForward() {
            return true;
        }

        @Override
        public int getAudioSessionId() {
            return 0;
        }
    };

    /**
     * Taps act only in NOT_PREPARED, PLAYING and STOPPED. In PREPARING or ERROR no case matches
     * and the tap is ignored.
     */
    private void handlePreviewClicked() {

        switch (state) {
            case NOT_PREPARED:
                prepareThenPlay();
                break;
            case PLAYING:
                pauseMusic();
                break;
            case STOPPED:
                playMusic();
                break;
        }
    }

    private void initImage() {

        String uri = secretDjUriResolver.getSongHiFiUri(itemsItem);
        imageBinder.bind(image, uri);
    }

    /**
     * Hides the activity's progress indicator and titles the toolbar as, for example, "Song by
     * Artist" from the item's data. Preview is styled as the primary call to action and request as
     * the secondary one.
     */
    private void initUi(View view) {

        uiProgress.hideProgress();

        collapsingToolbarLayout.setTitle(
                itemsItem.data.title
                        + " by "
                        + itemsItem.data.artist
        );

        uiDecorator.decoratePrimaryCta(preview);
        uiDecorator.decorateSecondaryCta(request);
    }

    /**
     * Mode is stored as its ordinal and read back through Mode.values() in onCreateView. The
     * stored number therefore maps to the same mode only while the order of the Mode constants is
     * unchanged.
     */
    public static Fragment newInstance(ItemsItem itemsItem, Mode mode) {

        Fragment fragment = new SongDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ITEMS_ITEM, itemsItem);
        bundle.putInt(EXTRA_MODE, mode.ordinal());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_song_details,
                container,
                false
        );

        ImageView backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbar);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBar);


        // The host activity must implement UIProgress, UserState and InformationMessage, or these
        // casts throw ClassCastException.
        uiProgress = (UIProgress) getActivity();
        UserState userState = (UserState) getActivity();
        final InformationMessage informationMessage = (InformationMessage) getActivity();
        secretDj = userState.getSecretDj();
        profile = userState.getProfile();
        uiDecorator = userState.getUiDecorator();
        uiDecorator.decorateCollapsingToolbar(collapsingToolbarLayout, backBtn, appBarLayout);

        itemsItem = (ItemsItem) getArguments().getSerializable(EXTRA_ITEMS_ITEM);
        mode = Mode.values()[getArguments().getInt(EXTRA_MODE)];
        // Each new view starts with playback unprepared, so the first preview tap prepares the
        // stream.
        state = State.NOT_PREPARED;

        image = view.findViewById(R.id.image);
        preview = view.findViewById(R.id.preview);
        request = view.findViewById(R.id.request);
        initUi(view);

        initImage();

        mediaPlayer = new MediaPlayer();

        mediaControllerView = view.findViewById(R.id.mediaController);
        mediaControllerView.setMediaPlayer(mediaPlayerController);
        mediaControllerView.setAnchorView(view);

        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePreviewClicked();
            }
        });

        request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A user who is not checked in is sent to check in at the profile's venue, which
                // needs the activity to implement CheckInRequest. No request is sent then, and the
                // user must tap again afterwards.
                if (!profile.isCheckedIn()) {
                    ((CheckInRequest) getActivity()).checkIn(profile.getVenueName());
                    return;
                }

                secretDj.requestSong(
                        profile.getVenueId(),
                        profile.getLatitude(),
                        profile.getLongitude(),
                        itemsItem.data.songId,
                        new e_2<RequestSongResponse>() {
                            @Override
                            public void onResponse(b_2<RequestSongResponse> call,
                                                   final n0_2<RequestSongResponse> result) {

                                // The response can arrive after the fragment is detached.
                                // getString needs an attached fragment, so the result is dropped
                                // in that case.
                                if (!isAdded()) {
                                    return;
                                }

                                final RequestSongResponse body = result.b;

                                // A returnCode of 0 shows the success title with the server's text
                                // and the venue name. Any other code shows the failure title with
                                // no venue. A null body or null response, or a missing
                                // InformationMessage, shows nothing.
                                if (null != body && null != body.response && body.response.returnCode == 0 && null != informationMessage) {
                                    informationMessage.showInformationDialog(getString(R.string.song_selected_title), body.response.text, userState.getProfile().getVenueName());
                                } else if (null != body && null != body.response && null != informationMessage) {
                                    informationMessage.showInformationDialog(getString(R.string.song_selected_title_fail), body.response.text, null);
                                }
                            }

                            // A transport failure shows no message and leaves the screen
                            // unchanged.
                            @Override
                            public void onFailure(b_2<RequestSongResponse> call,
                                                  Throwable t) {
                            }
                        }
                );
            }
        });

        // NOW_PLAYING disables requesting and BROWSE_AND_PLAY enables it. Any other mode leaves
        // the button as the layout defines it.
        switch (mode) {
            case NOW_PLAYING:
                request.setEnabled(false);
                request.setText(R.string.request_song_disabled);
                break;

            case BROWSE_AND_PLAY:
                request.setEnabled(true);
                request.setText(R.string.request_song);
                break;
        }

        return view;
    }

    private void prepareThenPlay() {

        try {

            // PREPARING is set before the data source is given, so the button reads "Loading"
            // while the stream is fetched. If setDataSource throws IOException, the state ends in
            // ERROR instead.
            state = State.PREPARING;
            updateUi();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getActivity().getApplicationContext(), Uri.parse(itemsItem.data.preview));
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    state = State.ERROR;
                    updateUi();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
            // When the asynchronous prepare finishes, playback starts at once through playMusic.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    playMusic();
                }
            });

        } catch (IOException exception) {
            state = State.ERROR;
            updateUi();
        }
    }

    private void playMusic() {

        // Starting playback hides the preview button and shows the MediaController. From then on
        // the controller drives start, pause and seek through mediaPlayerController.
        mediaPlayer.start();
        state = State.PLAYING;
        mediaControllerView.show();
        mediaControllerView.setVisibility(View.VISIBLE);
        preview.setVisibility(View.GONE);

        // The completion listener is set again on each start because pauseMusic clears it.
        // Reaching the end of the stream moves the state to STOPPED.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                state = State.STOPPED;
                updateUi();
            }
        });

        updateUi();
    }

    /**
     * Only PREPARING and ERROR change the preview button, and ERROR also disables it. PLAYING and
     * STOPPED leave the button as it is, since it is hidden once playback starts.
     */
    private void updateUi() {

        switch (state) {
            case PREPARING:
                preview.setText("Loading");
                break;
            case ERROR:
                preview.setText("Error");
                preview.setEnabled(false);
                break;
        }
    }

    /**
     * Clears the completion listener before pausing, then marks STOPPED so that a later start from
     * the controller or a preview tap resumes through playMusic.
     */
    private void pauseMusic() {
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.pause();
        state = State.STOPPED;
        updateUi();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player is paused only in states where it was prepared or preparing; it is released
        // in every state and recreated in onResume.
        if (state == State.PLAYING || state == State.PREPARING || state == State.STOPPED) {
            pauseMusic();
        }

        mediaPlayer.release();
        mediaPlayer = null;

        // With the player null, NOT_PREPARED makes isOk false, so the controller's queries return
        // their defaults instead of touching the missing player.
        state = State.NOT_PREPARED;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume finds the player created in onCreateView. Later resumes replace the one
        // that onPause released.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
    }
}
