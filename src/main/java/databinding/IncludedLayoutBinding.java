package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/**
 * View binding shared by two card layouts: the plus/minus counter (card, counter, minusButton,
 * plusButton) and the progress dialog (card, bodyTv, progressBar, titleTv). The fields of the
 * other layout stay null.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    public final TickerView counter;
    public final ImageView minusButton;
    public final ImageView plusButton;

    public final View bodyTv;
    public final ProgressBar progressBar;
    public final View titleTv;

    /**
     * The plus/minus counter layout.
     */
    public IncludedLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TickerView counter,
            @NonNull ImageView minusButton, @NonNull ImageView plusButton, @NonNull View card) {
        this.rootView = rootView;
        this.card = (MaterialCardView) card;
        this.counter = counter;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.bodyTv = null;
        this.progressBar = null;
        this.titleTv = null;
    }

    /**
     * The progress dialog layout.
     */
    public IncludedLayoutBinding(@NonNull MaterialCardView rootView, @NonNull View bodyTv,
            @NonNull ProgressBar progressBar, @NonNull MaterialCardView card, @NonNull View titleTv) {
        this.rootView = rootView;
        this.card = card;
        this.bodyTv = bodyTv;
        this.progressBar = progressBar;
        this.titleTv = titleTv;
        this.counter = null;
        this.minusButton = null;
        this.plusButton = null;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
