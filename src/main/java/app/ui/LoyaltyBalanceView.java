/*
 * Card view that shows the loyalty balance with a progress overlay and an error overlay. Three
 * subjects drive it: a loading flag, a slot for a loaded value and a slot for an error. The
 * constructor combines them into one stream of a flag plus a pair and sends it to BalanceCallback
 * until detachSubject completes. onProgressLoaded and onProgressFailed fill the slots, and d ends
 * the stream.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.actiondetails.PairAdapter;
import app.checkout.handlers.PepperRepository;
import app.customviews.ErrorAndResultMapper;
import app.theme.ThemeManager;
import rx.adapters.ClearSessionEvent;
import app.util.ViewUtils;
import app.graphics.ColorUtils;
import app.images.ImageViews;
import app.locations2.FilterFunctions;
import app.tenant.TenantConfig;
import app.theme.BaseColorScheme;
import app.views.LifecycleAwareViewHelper;
import app.awards.ui.TickerAwardCardView;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.dorvono.peppersdk.model.view.Module;

public final class LoyaltyBalanceView extends TickerAwardCardView {
    public static final int DEFAULT_FLAGS;
    /** The default flags under the name Function1Consumer reads (the read only initialises this class). */
    public static final int DEFAULT_MODE = 0;
    public Module module;
    public final TenantConfig configDataManager;
    public final PepperRepository sdkHelper;
    /**
     * Holds the balance subscription made in the constructor.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final io.reactivex.subjects.b_2 loadingSubject;
    /** The loading flag under the name the module views drive it by (while the balance loads). */
    public final io.reactivex.subjects.b_2 progressSubject;
    /** The repository under the name the module views read it by. */
    public final PepperRepository pepperSdk;
    /**
     * Completing this subject ends the combined stream through takeUntil; see d().
     */
    public final io.reactivex.subjects.d_2 detachSubject;
    /**
     * Holds the last loaded response wrapped in a ClearSessionEvent, or an empty event. It is
     * created with an empty ClearSessionEvent as its argument.
     */
    public final io.reactivex.subjects.b_2 primarySubject;
    /**
     * Counterpart of primarySubject for failures: it holds the error or an empty event.
     */
    public final io.reactivex.subjects.b_2 secondarySubject;
    public final FrameLayout progressContainer;
    public final FrameLayout errorContainer;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LoyaltyBalanceView(Context context, ThemeManager uiDecorator, TenantConfig configDataManager, PepperRepository sdkHelper) {
        super(context, uiDecorator, configDataManager);

        this.configDataManager = configDataManager;

        this.sdkHelper = sdkHelper;

        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        LifecycleAwareViewHelper helper = new LifecycleAwareViewHelper(this, null, null, null, null, null, new androidx.activity.d_2(23, this));

        this.loadingSubject = io.reactivex.subjects.b_2.B(Boolean.FALSE);
        // This is the same subject object under a second name, so pushing to either name drives
        // the same flag.
        this.progressSubject = this.loadingSubject;
        this.pepperSdk = sdkHelper;

        this.detachSubject = new io.reactivex.subjects.d_2();

        this.primarySubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));

        this.secondarySubject = io.reactivex.subjects.b_2.B(new ClearSessionEvent(null));

        // -1 is MATCH_PARENT on both axes. The small margins inset the card horizontally only; the
        // vertical margins stay 0.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        int smallMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin_small);

        layoutParams.setMargins(smallMargin, 0, smallMargin, 0);
        setLayoutParams(layoutParams);

        helper.observeWhenAttached();

        int medium = context.getResources().getDimensionPixelSize(R.dimen.default_margin_medium);

        int defaultMargin = context.getResources().getDimensionPixelSize(R.dimen.default_margin);

        BaseColorScheme colorScheme = uiDecorator.colorScheme;

        // Overlay tint mixed from the anchor text and background colours at 0.85. Both overlays
        // share it.
        int colorBackground = ColorUtils.blendColors(0.85f, colorScheme.anchorTextColor, colorScheme.anchorBackgroundColor);

        this.progressContainer = new FrameLayout(context);

        this.progressContainer.setBackgroundColor(colorBackground);

        addView(this.progressContainer, -1, -1);

        ProgressBar bar = new ProgressBar(context);

        uiDecorator.styleProgressBar(bar);

        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the spinner sits centred in the overlay.
        this.progressContainer.addView(bar, new FrameLayout.LayoutParams(-2, -2, 17));

        this.errorContainer = new FrameLayout(context);

        this.errorContainer.setBackgroundColor(colorBackground);

        this.errorContainer.setPadding(medium, defaultMargin, medium, defaultMargin);

        addView(this.errorContainer, -1, -1);

        DefaultFontTextView defaultFontTextView = new DefaultFontTextView(context);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value getDimension
        // returns.
        defaultFontTextView.setTextSize(0, context.getResources().getDimension(R.dimen.text_small));

        defaultFontTextView.setGravity(17);

        defaultFontTextView.setText(context.getString(R.string.error_loyalty_balance_fetching));

        uiDecorator.styleTextView(defaultFontTextView);

        this.errorContainer.addView(defaultFontTextView, new FrameLayout.LayoutParams(-2, -2, 17));

        // Both overlays start hidden.
        ViewUtils.setVisible(this.progressContainer, false);

        ViewUtils.setVisible(this.errorContainer, false);

        FilterFunctions pairCombiner = FilterFunctions.RESULT_PAIR;

        // Joins the value slot and the error slot into one pair through RESULT_PAIR.
        io.reactivex.internal.operators.observable.d_2 combinedValues = io.reactivex.n_2.A(this.primarySubject, this.secondarySubject, new PairAdapter(pairCombiner, 29));

        FilterFunctions tripleCombiner = FilterFunctions.LOYALTY_TRIPLE;

        // Puts the loading flag in front of the pair and builds a Triple through LOYALTY_TRIPLE
        // with CombinedFunction kind 0.
        io.reactivex.n_2 observable = io.reactivex.n_2.h(this.loadingSubject, combinedValues, new CombinedFunction(tripleCombiner, 0));

        // takeUntil ends the stream once detachSubject completes, so calling d() is how delivery
        // stops.
        io.reactivex.n_2 observerSubscribe = io.reactivex.n_2.wrap(observable.takeUntil(this.detachSubject.toObservable())).p(io.reactivex.android.schedulers.c_2.a());

        BalanceCallback balanceCallback = new BalanceCallback(this, 0);

        Function1Consumer onNext = new Function1Consumer(4, balanceCallback);

        ErrorAndResultMapper errorHandler = ErrorAndResultMapper.errorHandler;

        // Values go to BalanceCallback through Function1Consumer 4; errors go to the shared
        // ErrorAndResultMapper handler through Function1Consumer 5.
        io.reactivex.disposables.Disposable subscribe = observerSubscribe.subscribe(onNext, new Function1Consumer(5, errorHandler));

        // Kept in disposables with the view's other subscriptions.
        ImageViews.addDisposable(this.disposables, subscribe);
    }

    /** Ends the balance stream; run when the view's lifecycle owner releases it. */
    public final void d() {
        this.detachSubject.onComplete();
    }

    /** The balance arrived: it is shown, and an earlier error is cleared. */
    public final void onProgressLoaded(Object response) {
        // Pushes the value first and then an empty error, so after the call only the value slot
        // holds something.
        this.primarySubject.onNext(new ClearSessionEvent(response));
        this.secondarySubject.onNext(new ClearSessionEvent(null));
    }

    /** The balance could not be fetched: the error overlay shows, the balance shown stays. */
    public final void onProgressFailed(Throwable error) {
        // Mirrors onProgressLoaded: it empties the value slot first and then fills the error slot.
        this.primarySubject.onNext(new ClearSessionEvent(null));
        this.secondarySubject.onNext(new ClearSessionEvent(error));
    }
}
