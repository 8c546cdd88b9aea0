/*
 * Lists the venue's jukeboxes and opens a song list for the one tapped. onCreateView takes the
 * SecretDj client, profile and decorator from the host activity, sets up the RecyclerView adapter
 * and shows progress, and onResume requests the music digest for the profile's venue. The response
 * is narrowed by filterMatchingJukeboxes to the items of matching sections and handed to the
 * adapter, which replaces its rows. Tapping a row sends its item back through
 * JukeboxAdapterCallback to open SongListFragment.
 */
package com.elnono.secretdj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;
import com.elnono.secretdj.ui.custom_views.RoundedFrameLayout;

import java.util.ArrayList;
import java.util.List;

import wm.b_2;
import wm.e_2;
import wm.n0_2;

public class JukeboxFragment extends Fragment {

    public static final String TAG = "JukeboxFragment";

    private RecyclerView recyclerView;

    private SecretDj secretDj;
    private Profile profile;

    /**
     * Passed to every row: the resolver builds sized image URLs and the binder puts them into the
     * row's image view.
     */
    private final SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();
    private final ImageBinder imageBinder = new ImageBinder();

    private Adapter adapter;
    private UIDecorator uiDecorator;
    private UIProgress uiProgress;

    public static JukeboxFragment newInstance() {
        final JukeboxFragment jukeboxFragment = new JukeboxFragment();

        return jukeboxFragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_jukeboxes, container, false);

        this.recyclerView = view.findViewById(R.id.jukeboxRv);
        this.recyclerView.setNestedScrollingEnabled(false);

        // The host activity must implement UserState and UIProgress, or these casts throw
        // ClassCastException.
        final UserState userState = (UserState) getActivity();
        this.secretDj = userState.getSecretDj();
        this.profile = userState.getProfile();
        this.uiDecorator = userState.getUiDecorator();

        this.uiDecorator.decorateTitle((TextView) view.findViewById(R.id.title));

        // The adapter reaches back to the fragment only through jukeboxAdapterCallback.
        this.adapter = new Adapter(getLayoutInflater(), this.secretDjUriResolver, this.imageBinder, this.jukeboxAdapterCallback, this.uiDecorator);
        this.recyclerView.setAdapter(this.adapter);

        this.uiProgress = (UIProgress) getActivity();
        // The progress indicator is hidden by the response or failure callback.
        this.uiProgress.showProgress();

        view.findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the list is fetched again whenever the screen returns to the
        // foreground.
        this.secretDj.musicDigest(this.profile.getVenueId(), "", new e_2<MusicDigestResponse>() {
            @Override
            public void onResponse(final b_2<MusicDigestResponse> call, final n0_2<MusicDigestResponse> response) {
                final MusicDigestResponse body = response.b;
                // A body that reports failure shows its message and closes the activity, but only
                // while the fragment is attached, since getActivity() is null after detaching.
                if (body != null && !body.success) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), body.message, Toast.LENGTH_LONG).show();
                        getActivity().finish();
                    }
                }
                // A null body still reaches this line and yields an empty list, which clears the
                // rows.
                adapter.initialDataSet(filterMatchingJukeboxes(body));
                uiProgress.hideProgress();
            }

            @Override
            public void onFailure(final b_2<MusicDigestResponse> call, final Throwable t) {
                // On failure, the rows from any earlier load stay as they were.
                uiProgress.hideProgress();
            }
        });
    }

    /**
     * Collects the items of each section whose itemTypeId equals 67108864 and whose templates
     * include 602, in section order; a null response or a null section list gives an empty list.
     * Example: sections A (matching, 3 items), B (different itemTypeId, 2 items) and C (matching,
     * 1 item) give A's 3 items followed by C's 1, so 4 rows.
     */
    private List<ItemsItem> filterMatchingJukeboxes(final MusicDigestResponse musicDigestResponse) {
        final List<ItemsItem> items = new ArrayList<>();

        if (musicDigestResponse != null) {
            final List<SectionsItem> sections = musicDigestResponse.sections;
            if (sections != null) {
                for (final SectionsItem section : sections) {
                    if (section.itemTypeId == 67108864 && section.templates.contains(602)) {
                        items.addAll(section.items);
                    }
                }
            }
        }

        return items;
    }

    /**
     * Implemented inside the fragment and passed into the adapter, so a row can report the tapped
     * item without holding the fragment.
     */
    public interface JukeboxAdapterCallback {
        void onJukeboxClick(ItemsItem itemsItem);
    }

    private final JukeboxAdapterCallback jukeboxAdapterCallback = new JukeboxAdapterCallback() {
        @Override
        public void onJukeboxClick(final ItemsItem itemsItem) {
            // Builds the song list screen for the tapped item; the calls below work with the
            // activity's support FragmentManager, the R.id.container view and
            // SongListFragment.TAG.
            final Fragment songListFragment = SongListFragment.newInstance(itemsItem);

            final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            final a_2 transaction = new a_2(supportFragmentManager);
            transaction.d(R.id.container, songListFragment, SongListFragment.TAG, 1);
            transaction.c(SongListFragment.TAG);
            transaction.g();
        }
    };

    /**
     * Keeps its own item list, filled only through initialDataSet, and binds each row from the
     * item at its position.
     */
    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {

        private final LayoutInflater layoutInflater;
        private final SecretDjUriResolver secretDjUriResolver;
        private final ImageBinder imageBinder;
        private final JukeboxAdapterCallback openSongListScreen;
        private final UIDecorator uiDecorator;

        private final List<ItemsItem> items = new ArrayList<>();

        public Adapter(final LayoutInflater layoutInflater,
                       final SecretDjUriResolver secretDjUriResolver,
                       final ImageBinder imageBinder,
                       final JukeboxAdapterCallback openSongListScreen,
                       final UIDecorator uiDecorator) {
            this.layoutInflater = layoutInflater;
            this.secretDjUriResolver = secretDjUriResolver;
            this.imageBinder = imageBinder;
            this.openSongListScreen = openSongListScreen;
            this.uiDecorator = uiDecorator;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public void initialDataSet(final List<ItemsItem> itemsItems) {
            // onResume reloads the data, so replace what was shown before
            this.items.clear();
            this.items.addAll(itemsItems);
            // Refreshes every row at once, since the whole list may have changed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
            final View view = this.layoutInflater.inflate(R.layout.inc_jukebox_row, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
            // Runs for every position that scrolls into view, including recycled holders.
            viewHolder.bind(this.items.get(position), this.secretDjUriResolver, this.imageBinder, this.openSongListScreen, this.uiDecorator);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedFrameLayout root;
        private final TextView title;
        private final ImageView image;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The row layout's root view must be a RoundedFrameLayout, or this cast throws.
            this.root = (RoundedFrameLayout) itemView;
            this.title = itemView.findViewById(R.id.title);
            this.image = itemView.findViewById(R.id.image);
        }

        public void bind(final ItemsItem itemsItem, final SecretDjUriResolver secretDjUriResolver,
                         final ImageBinder imageBinder, final JukeboxAdapterCallback openSongListScreen,
                         final UIDecorator uiDecorator) {
            // Decoration is applied again on every bind, since a recycled row comes back here for
            // a different item.
            uiDecorator.setCorners(this.root);
            uiDecorator.decorateTextWithBackground(this.title);

            this.title.setText(itemsItem.text);

            imageBinder.bind(this.image, secretDjUriResolver.getURLWithSize(itemsItem.image, SecretDjUriResolver.ItemSize.MEDIUM));

            // A new listener is set on each bind so that a recycled row reports its current item,
            // not the one it showed before.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    openSongListScreen.onJukeboxClick(itemsItem);
                }
            });
        }
    }
}
