package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.robinhood.ticker.TickerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout_award_burn, the physical stamp award dialog. stampDetector is the
 * stamp-detecting view (com.elnono.tenants.tenantname.ui.customViews.StampDetectorView in the
 * layout once that view compiles; a plain View until then).
 */
public final class LayoutAwardBurnBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCardView contentContainer;
    @NonNull
    public final LinearLayout contentRoot;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final ImageView helpBtn;
    @NonNull
    public final ShapeableImageView switchModeButtonIv;
    @NonNull
    public final MaterialCardView cardsCounterContainer;
    @NonNull
    public final TickerView pointsTicker;
    @NonNull
    public final LinearLayout stampsContentView;
    @NonNull
    public final LinearLayout stampsContainer;
    @NonNull
    public final LinearLayout stampsLine1;
    @NonNull
    public final LinearLayout stampsLine2;
    @NonNull
    public final FlexboxLayout stampRowOne;
    @NonNull
    public final View stampSpacing;
    @NonNull
    public final FlexboxLayout stampRowTwo;
    @NonNull
    public final ImageView stampImageView;
    @NonNull
    public final TextView stampCountView;
    @NonNull
    public final TextView totalCount;
    @NonNull
    public final LinearLayout cardsContainer;
    @NonNull
    public final TickerView cardsTicker;
    @NonNull
    public final TextView cardsLabel;
    @NonNull
    public final TextView cardsSubLabel;
    @NonNull
    public final TextView availableTextStart;
    @NonNull
    public final TextView availableCount;
    @NonNull
    public final TextView availableTextEnd;
    @NonNull
    public final View stampDetector;
    @NonNull
    public final LinearLayout helpContainer;
    @NonNull
    public final TextView helpTitle;
    @NonNull
    public final TextView helpText1;
    @NonNull
    public final TextView helpText2;
    @NonNull
    public final TextView helpText3;
    @NonNull
    public final Button helpOkBtn;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final FrameLayout screenChangeOverlay;
    @NonNull
    public final ImageView screenChangeModeIv;
    @NonNull
    public final ImageView overlayIcon;
    @NonNull
    public final TextView stampOverlayText;
    @NonNull
    public final FrameLayout burnSuccessLayout;
    @NonNull
    public final FrameLayout confettiContainer;
    /** The area the burn confetti starts in: the confetti container. */
    @NonNull
    public final View particleArea;

    public LayoutAwardBurnBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView contentContainer, @NonNull LinearLayout contentRoot, @NonNull ImageView headerIcon, @NonNull TextView titleView, @NonNull TextView promptText, @NonNull ImageView helpBtn, @NonNull ShapeableImageView switchModeButtonIv, @NonNull MaterialCardView cardsCounterContainer, @NonNull TickerView pointsTicker, @NonNull LinearLayout stampsContentView, @NonNull LinearLayout stampsContainer, @NonNull LinearLayout stampsLine1, @NonNull LinearLayout stampsLine2, @NonNull FlexboxLayout stampRowOne, @NonNull View stampSpacing, @NonNull FlexboxLayout stampRowTwo, @NonNull ImageView stampImageView, @NonNull TextView stampCountView, @NonNull TextView totalCount, @NonNull LinearLayout cardsContainer, @NonNull TickerView cardsTicker, @NonNull TextView cardsLabel, @NonNull TextView cardsSubLabel, @NonNull TextView availableTextStart, @NonNull TextView availableCount, @NonNull TextView availableTextEnd, @NonNull View stampDetector, @NonNull LinearLayout helpContainer, @NonNull TextView helpTitle, @NonNull TextView helpText1, @NonNull TextView helpText2, @NonNull TextView helpText3, @NonNull Button helpOkBtn, @NonNull ProgressBar progressBar, @NonNull Button actionButton, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull FrameLayout screenChangeOverlay, @NonNull ImageView screenChangeModeIv, @NonNull ImageView overlayIcon, @NonNull TextView stampOverlayText, @NonNull FrameLayout burnSuccessLayout, @NonNull FrameLayout confettiContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.contentRoot = contentRoot;
        this.headerIcon = headerIcon;
        this.titleView = titleView;
        this.promptText = promptText;
        this.helpBtn = helpBtn;
        this.switchModeButtonIv = switchModeButtonIv;
        this.cardsCounterContainer = cardsCounterContainer;
        this.pointsTicker = pointsTicker;
        this.stampsContentView = stampsContentView;
        this.stampsContainer = stampsContainer;
        this.stampsLine1 = stampsLine1;
        this.stampsLine2 = stampsLine2;
        this.stampRowOne = stampRowOne;
        this.stampSpacing = stampSpacing;
        this.stampRowTwo = stampRowTwo;
        this.stampImageView = stampImageView;
        this.stampCountView = stampCountView;
        this.totalCount = totalCount;
        this.cardsContainer = cardsContainer;
        this.cardsTicker = cardsTicker;
        this.cardsLabel = cardsLabel;
        this.cardsSubLabel = cardsSubLabel;
        this.availableTextStart = availableTextStart;
        this.availableCount = availableCount;
        this.availableTextEnd = availableTextEnd;
        this.stampDetector = stampDetector;
        this.helpContainer = helpContainer;
        this.helpTitle = helpTitle;
        this.helpText1 = helpText1;
        this.helpText2 = helpText2;
        this.helpText3 = helpText3;
        this.helpOkBtn = helpOkBtn;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.screenChangeOverlay = screenChangeOverlay;
        this.screenChangeModeIv = screenChangeModeIv;
        this.overlayIcon = overlayIcon;
        this.stampOverlayText = stampOverlayText;
        this.burnSuccessLayout = burnSuccessLayout;
        this.confettiContainer = confettiContainer;
        this.particleArea = confettiContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAwardBurnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAwardBurnBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_award_burn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAwardBurnBinding bind(@NonNull View rootView) {
        MaterialCardView contentContainer = (MaterialCardView) find(rootView, R.id.contentContainer);
        LinearLayout contentRoot = (LinearLayout) find(rootView, R.id.contentRoot);
        ImageView headerIcon = (ImageView) find(rootView, R.id.headerIcon);
        TextView titleView = (TextView) find(rootView, R.id.titleView);
        TextView promptText = (TextView) find(rootView, R.id.promptText);
        ImageView helpBtn = (ImageView) find(rootView, R.id.helpBtn);
        ShapeableImageView switchModeButtonIv = (ShapeableImageView) find(rootView, R.id.switchModeButtonIv);
        MaterialCardView cardsCounterContainer = (MaterialCardView) find(rootView, R.id.cardsCounterContainer);
        TickerView pointsTicker = (TickerView) find(rootView, R.id.pointsTicker);
        LinearLayout stampsContentView = (LinearLayout) find(rootView, R.id.stampsContentView);
        LinearLayout stampsContainer = (LinearLayout) find(rootView, R.id.stampsContainer);
        LinearLayout stampsLine1 = (LinearLayout) find(rootView, R.id.stampsLine1);
        LinearLayout stampsLine2 = (LinearLayout) find(rootView, R.id.stampsLine2);
        FlexboxLayout stampRowOne = (FlexboxLayout) find(rootView, R.id.stampRowOne);
        View stampSpacing = (View) find(rootView, R.id.stampSpacing);
        FlexboxLayout stampRowTwo = (FlexboxLayout) find(rootView, R.id.stampRowTwo);
        ImageView stampImageView = (ImageView) find(rootView, R.id.stampImageView);
        TextView stampCountView = (TextView) find(rootView, R.id.stampCountView);
        TextView totalCount = (TextView) find(rootView, R.id.totalCount);
        LinearLayout cardsContainer = (LinearLayout) find(rootView, R.id.cardsContainer);
        TickerView cardsTicker = (TickerView) find(rootView, R.id.cardsTicker);
        TextView cardsLabel = (TextView) find(rootView, R.id.cardsLabel);
        TextView cardsSubLabel = (TextView) find(rootView, R.id.cardsSubLabel);
        TextView availableTextStart = (TextView) find(rootView, R.id.availableTextStart);
        TextView availableCount = (TextView) find(rootView, R.id.availableCount);
        TextView availableTextEnd = (TextView) find(rootView, R.id.availableTextEnd);
        View stampDetector = (View) find(rootView, R.id.stampDetector);
        LinearLayout helpContainer = (LinearLayout) find(rootView, R.id.helpContainer);
        TextView helpTitle = (TextView) find(rootView, R.id.helpTitle);
        TextView helpText1 = (TextView) find(rootView, R.id.helpText1);
        TextView helpText2 = (TextView) find(rootView, R.id.helpText2);
        TextView helpText3 = (TextView) find(rootView, R.id.helpText3);
        Button helpOkBtn = (Button) find(rootView, R.id.helpOkBtn);
        ProgressBar progressBar = (ProgressBar) find(rootView, R.id.progressBar);
        Button actionButton = (Button) find(rootView, R.id.actionButton);
        Button primaryButton = (Button) find(rootView, R.id.primaryButton);
        Button secondaryButton = (Button) find(rootView, R.id.secondaryButton);
        FrameLayout screenChangeOverlay = (FrameLayout) find(rootView, R.id.screenChangeOverlay);
        ImageView screenChangeModeIv = (ImageView) find(rootView, R.id.screenChangeModeIv);
        ImageView overlayIcon = (ImageView) find(rootView, R.id.overlayIcon);
        TextView stampOverlayText = (TextView) find(rootView, R.id.stampOverlayText);
        FrameLayout burnSuccessLayout = (FrameLayout) find(rootView, R.id.burnSuccessLayout);
        FrameLayout confettiContainer = (FrameLayout) find(rootView, R.id.confettiContainer);
        return new LayoutAwardBurnBinding((FrameLayout) rootView, contentContainer, contentRoot, headerIcon, titleView, promptText, helpBtn, switchModeButtonIv, cardsCounterContainer, pointsTicker, stampsContentView, stampsContainer, stampsLine1, stampsLine2, stampRowOne, stampSpacing, stampRowTwo, stampImageView, stampCountView, totalCount, cardsContainer, cardsTicker, cardsLabel, cardsSubLabel, availableTextStart, availableCount, availableTextEnd, stampDetector, helpContainer, helpTitle, helpText1, helpText2, helpText3, helpOkBtn, progressBar, actionButton, primaryButton, secondaryButton, screenChangeOverlay, screenChangeModeIv, overlayIcon, stampOverlayText, burnSuccessLayout, confettiContainer);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
