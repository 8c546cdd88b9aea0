/*
 * Lists the songs of one jukebox in pages of ten and opens a song's details screen when a row is
 * tapped. newInstance stores the jukebox id, name and header image as arguments, onCreateView sets
 * up the toolbar, header and RecyclerView, and onResume starts the first load. loadItems asks the
 * API for the next page at an offset equal to the rows already held, flattens the response
 * sections into rows and appends them to the Adapter. The isLoading and isLastPage flags are
 * shared by loadItems, onResume and the scroll listener. Every call site checks isLoading before
 * starting a load, and paging stops once an empty page arrives.
 */
package com.elnono.secretdj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnono.secretdj.R;
import com.elnono.secretdj.api.Profile;
import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.Mode;
import com.elnono.secretdj.api.model.common.Image;
import com.elnono.secretdj.api.model.common.ItemsItem;
import com.elnono.secretdj.api.model.common.SectionsItem;
import com.elnono.secretdj.api.model.musicdigest.MusicDigestResponse;
import com.elnono.secretdj.ui.ImageBinder;
import com.elnono.secretdj.ui.SecretDjUriResolver;
import com.elnono.secretdj.ui.UIDecorator;
import com.elnono.secretdj.ui.UIProgress;
import com.elnono.secretdj.ui.UserState;

import java.util.ArrayList;
import java.util.List;

import wm.b_2;
import wm.e_2;
import wm.n0_2;

public class SongListFragment extends Fragment {

    /**
     * Rows asked for per call. It is also the smallest row count at which scrolling will ask for
     * more.
     */
    private static final int PAGE_SIZE = 10;
    private static final String EXTRA_JUKEBOX_IMAGE = "JUKEBOX_IMAGE";
    private static final String EXTRA_JUKEBOX_ID = "JUKEBOX_ID";
    private static final String EXTRA_JUKEBOX_NAME = "JUKEBOX_NAME";

    private SecretDj secretDj;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private ImageBinder imageBinder = new ImageBinder();
    private SecretDjUriResolver secretDjUriResolver = new SecretDjUriResolver();
    private int jukeboxId;
    /**
     * Set when a non-null response holds no rows. It blocks further scroll loads and is never
     * cleared in this class.
     */
    private boolean isLastPage;
    /**
     * True from the start of a request until either response handler runs.
     */
    private boolean isLoading;
    public static final String TAG = SongListFragment.class.getSimpleName();
    private UIProgress uiProgress;
    private UIDecorator uiDecorator;
    private Profile profile;
    private ImageView backBtn;

    /**
     * Flattens every section's items into one list in order. A null body or null sections yields
     * an empty list; the caller treats an empty list from a non-null body as the last page.
     */
    private List<ItemsItem> filterJukeboxes(MusicDigestResponse body) {

        List<ItemsItem> songs = new ArrayList<>();

        if (null == body || null == body.sections) {
            return songs;
        }

        for (SectionsItem section : body.sections) {
            songs.addAll(section.items);
        }

        return songs;
    }

    private void loadItems() {

        uiProgress.showProgress();
        isLoading = true;

        // The offset is the number of rows already in the adapter. With 20 rows held, for example,
        // the call asks for 10 rows starting at 20.
        secretDj.getSongsForJukebox(
                profile.getVenueId(),
                jukeboxId,
                PAGE_SIZE,
                adapter.items.size(),
                new e_2<MusicDigestResponse>() {

                    @Override
                    public void onResponse(b_2<MusicDigestResponse> call,
                                           n0_2<MusicDigestResponse> result) {

                        MusicDigestResponse musicDigestResponse = result.b;
                        List<ItemsItem> items = filterJukeboxes(musicDigestResponse);

                        // A null body does not count as the end, so a later scroll may ask for the
                        // same offset again. An empty list from a real body does mark the end.
                        isLastPage = musicDigestResponse != null && items.isEmpty();

                        adapter.addItems(items);
                        uiProgress.hideProgress();
                        isLoading = false;
                    }

                    // A failure only clears the loading state and leaves isLastPage untouched, so
                    // the next scroll to the end asks for the same page again.
                    @Override
                    public void onFailure(b_2<MusicDigestResponse> call, Throwable t) {
                        uiProgress.hideProgress();
                        isLoading = false;
                    }
                }
        );
    }

    /**
     * Only the jukebox's id, display text and image are kept, not the whole item. The image is
     * stored as a Serializable.
     */
    public static Fragment newInstance(ItemsItem itemsItem) {

        Fragment fragment = new SongListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_JUKEBOX_ID, itemsItem.data.id);
        bundle.putString(EXTRA_JUKEBOX_NAME, itemsItem.text);
        bundle.putSerializable(EXTRA_JUKEBOX_IMAGE, itemsItem.image);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_song_list,
                container,
                false
        );

        recyclerView = view.findViewById(R.id.songsRv);

        UserState userState = (UserState) getActivity();
        secretDj = userState.getSecretDj();
        profile = userState.getProfile();
        uiDecorator = userState.getUiDecorator();

        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbar);
        // The toolbar title is the jukebox text saved by newInstance.
        collapsingToolbarLayout.setTitle(getArguments().getString(EXTRA_JUKEBOX_NAME));

        backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        AppBarLayout appBarLayout = view.findViewById(R.id.appBar);
        uiDecorator.decorateCollapsingToolbar(collapsingToolbarLayout, backBtn, appBarLayout);

        ImageView imageHeader = view.findViewById(R.id.imageHeader);
        Image image = (Image)getArguments().getSerializable(EXTRA_JUKEBOX_IMAGE);
        // The header shows the MEDIUM size of the jukebox image.
        String imageUri = secretDjUriResolver.getURLWithSize(image, SecretDjUriResolver.ItemSize.MEDIUM);
        imageBinder.bind(imageHeader, imageUri, true);


        OpenSongDetailsScreen openSongDetailsScreen =
                new OpenSongDetailsScreen() {
                    @Override
                    public void open(ItemsItem itemsItem) {

                        Fragment fragment = SongDetailsFragment.newInstance(
                                itemsItem,
                                Mode.BROWSE_AND_PLAY
                        );

                        // The details screen is added over this list in R.id.container rather than
                        // replacing it. The back stack entry lets the back button remove it and
                        // reveal the list again.
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .add(
                                    R.id.container,
                                    fragment,
                                    SongDetailsFragment.TAG
                                )
                                .addToBackStack(SongDetailsFragment.TAG)
                                .commit();
                    }
                };

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new Adapter(
                getLayoutInflater(),
                secretDjUriResolver,
                imageBinder,
                openSongDetailsScreen
        );
        recyclerView.setAdapter(adapter);

        uiProgress = (UIProgress) getActivity();

        jukeboxId = getArguments().getInt(EXTRA_JUKEBOX_ID);
        // The listener reads layoutManager, adapter and jukeboxId, so it is attached only after
        // all of them are set.
        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        return view;
    }

    /**
     * Loads the first page on resume when nothing has been loaded yet and no load is running;
     * later pages come from scrolling.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isLoading && adapter.getItemCount() == 0) {
            loadItems();
        }
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            // With 10 rows, 6 visible and the first visible row at position 4, 6 + 4 = 10 reaches
            // the total, so the end of the list counts as visible and a load can start.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (isLoading || isLastPage) {
                return;
            }

            // Only fetch the next page once the end of the list is visible
            if (visibleItemCount + firstVisibleItemPosition < totalItemCount) {
                return;
            }

            // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row is
            // visible. No load starts in that case.
            if (firstVisibleItemPosition < 0) {
                return;
            }

            // A list shorter than one page, such as 7 rows from the first request, never starts a
            // load from scrolling.
            if (totalItemCount < PAGE_SIZE) {
                return;
            }

            loadItems();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Do nothing
        }
    };

    /**
     * Holds the rows in arrival order. loadItems reads the size of items as the next offset, and
     * only addItems changes it.
     */
    public static class Adapter extends RecyclerView.Adapter {

        private final LayoutInflater layoutInflater;
        private final SecretDjUriResolver secretDjUriResolver;
        private final ImageBinder imageBinder;
        private final OpenSongDetailsScreen openSongDetailsScreen;
        private final List<ItemsItem> items = new ArrayList<>();

        public Adapter(LayoutInflater layoutInflater,
                       SecretDjUriResolver secretDjUriResolver,
                       ImageBinder imageBinder,
                       OpenSongDetailsScreen openSongDetailsScreen) {
            this.layoutInflater = layoutInflater;
            this.secretDjUriResolver = secretDjUriResolver;
            this.imageBinder = imageBinder;
            this.openSongDetailsScreen = openSongDetailsScreen;
        }

        /**
         * Notifies only the new range. With 10 rows held and 10 added, rows 10 to 19 are reported
         * as inserted. An empty list reports an insert of length zero.
         */
        public void addItems(List<ItemsItem> items) {

            int startFrom = this.items.size();
            int newOnes = items.size();

            this.items.addAll(items);

            notifyItemRangeInserted(
                    startFrom,
                    newOnes
            );
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The adapter is declared without a holder type, so this override receives the base type
         * and casts it. The cast holds because onCreateViewHolder creates only ViewHolder
         * instances.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                     int position) {
            onBindViewHolder((ViewHolder) holder, position);
        }

        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(
                    items.get(position),
                    secretDjUriResolver,
                    imageBinder,
                    openSongDetailsScreen
            );
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout, and viewType is not read.
            View view = layoutInflater.inflate(R.layout.inc_song_row, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Lets rows open the details screen without holding a reference to the fragment, which
     * supplies the implementation in onCreateView.
     */
    public interface OpenSongDetailsScreen {
        void open(ItemsItem itemsItem);
    }

    /**
     * Caches a row's title, artist and thumbnail views, which are looked up once when the holder
     * is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView artist;
        private final ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            artist = itemView.findViewById(R.id.artist);
            image = itemView.findViewById(R.id.image);
        }

        public void bind(final ItemsItem itemsItem,
                         SecretDjUriResolver secretDjUriResolver,
                         ImageBinder imageBinder,
                         final OpenSongDetailsScreen openSongDetailsScreen) {
            this.title.setText(itemsItem.data.title);
            this.artist.setText(itemsItem.data.artist);

            String imageUri = secretDjUriResolver.getSongThumbUri(itemsItem);
            imageBinder.bind(image, imageUri);

            // The listener is set on every bind because holders are reused for other rows, so each
            // tap opens the item bound most recently.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSongDetailsScreen.open(itemsItem);
                }
            });
        }
    }
}
