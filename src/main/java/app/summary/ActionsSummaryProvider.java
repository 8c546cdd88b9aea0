package app.summary;

/**
 * Handed to the history screen's paging source next to the repository: the singleton component's
 * {@code menuCache} binding, which ProviderSwitch case 23 passes to app.fragment.ActionsSummaryModel
 * and which that model passes on to each app.actions.ActionsSummaryUseCase it builds (ButtonClickAction
 * kind 2). One instance serves the whole application. Its callers only hand it on.
 */
public final class ActionsSummaryProvider {

    public ActionsSummaryProvider() {
    }
}
