package app.checkin;

import kotlin.jvm.functions.Function1;

/**
 * SecretDjPresenter's Rx callbacks, by kind: 3 a failed top-up, 4 the whole refresh finished (true),
 * 5 the layout loaded (true when no module was flagged), 6 the refreshed user. Kinds 3, 4 and 6 hand
 * the value on to the home screen's merged handler of the same kind (HomeActionHandler), which holds
 * the bodies: the top-up error dialogs, the screen refresh and the verification and profile prompts.
 * The loaded layout needs nothing of its own: the home's modules show it once the whole refresh
 * ends (kind 4). (HomeActionHandler's kind 5 is its check-in availability, not a layout result.)
 */
public final class PresenterCallback implements Function1<Object, Object> {
    public final SecretDjPresenter presenter;
    public final int kind;

    public PresenterCallback(SecretDjPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 5) return kotlin.Unit.INSTANCE;
        return new HomeActionHandler(this.presenter, this.kind).invoke(value);
    }
}
