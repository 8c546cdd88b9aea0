package app.ui;

import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse;

import app.util.ViewUtils;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders a loyalty balance view's state (loading flag, balance or null, error or null): the
 * progress overlay while loading, the error overlay when the last fetch failed, and the balance as
 * the card's rolling subtitle. kind tells the call sites apart (0: the balance view).
 */
public final class BalanceCallback implements Function1<Object, Unit> {
    public final LoyaltyBalanceView view;
    public final int kind;

    public BalanceCallback(LoyaltyBalanceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        Triple<?, ?, ?> state = (Triple<?, ?, ?>) value;
        boolean loading = Boolean.TRUE.equals(state.getFirst());
        LoyaltyBalanceResponse balance = (LoyaltyBalanceResponse) state.getSecond();
        Throwable error = (Throwable) state.getThird();
        ViewUtils.setVisible(view.progressContainer, loading);
        ViewUtils.setVisible(view.errorContainer, !loading && error != null);
        if (balance != null) {
            view.getSubtitleTV().setText(String.valueOf(balance.getBalance()));
        }
        return Unit.INSTANCE;
    }
}
