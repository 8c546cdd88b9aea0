package sources;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import app.callbacks.BaseCheckoutPresenter;

/**
 * Source of the checkout's gift-card suggestions, called on each subscription (kind 4: the owner is
 * a BaseCheckoutPresenter): the gift-card numbers kept in its suggestion history, in stored order.
 */
public final class SuggestionsSource implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public SuggestionsSource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        BaseCheckoutPresenter presenter = (BaseCheckoutPresenter) this.owner;
        return new ArrayList<Object>((Set<?>) presenter.giftCardSuggestionsManager.history.getValue());
    }
}
