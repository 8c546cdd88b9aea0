package app.summary;

import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.events.ActionDisplayMetadata;
import com.dorvono.peppersdk.model.events.EventType;
import com.gourmetburgerkitchen.app.R;

import java.text.DateFormat;
import java.util.Date;

import product.menu.ActionSummary;

/**
 * Handed to the history screen's paging source next to the repository: the singleton component's
 * {@code menuCache} binding, which ProviderSwitch case 23 passes to app.fragment.ActionsSummaryModel
 * and which that model passes on to each app.actions.ActionsSummaryUseCase it builds (ButtonClickAction
 * kind 2). One instance serves the whole application. It turns each loaded action into the row the
 * history list shows (app.lambdas.DispatchLambda kind 3).
 */
public final class ActionsSummaryProvider {

    public ActionsSummaryProvider() {
    }

    /**
     * The history row of an action: its icon (a glyph of the icon font, by kind of action), where it
     * happened (the location, else the tenant) as the title, and the action's own description, else
     * its date, below. Only rows that open something are clickable: purchases and top-ups open the
     * action's details (its receipt), orders the order's details (HistoryEventHandler).
     */
    public ActionSummary getSummary(Action action) {
        EventType type = action.getEventType();
        int icon;
        boolean clickable;
        switch (type) {
            case TYPE_PURCHASE:
            case TYPE_TOPUP:
                icon = R.string.action_icon_purchase;
                clickable = true;
                break;
            case TYPE_ORDER_CREATED:
            case TYPE_ORDER_COMPLETED:
                icon = R.string.action_icon_order;
                clickable = true;
                break;
            case TYPE_CHECKIN:
                icon = R.string.action_icon_checkin;
                clickable = false;
                break;
            default:
                icon = R.string.action_icon_user;
                clickable = false;
        }
        String title = action.getLocationTitle() != null ? action.getLocationTitle() : action.getTenantTitle();
        ActionDisplayMetadata metadata = action.getActionDisplayMetadata();
        String description = metadata != null ? metadata.getDescription() : null;
        if (description == null || description.trim().isEmpty()) {
            Date when = action.getWhenDate();
            description = when != null ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(when) : "";
        }
        return new ActionSummary(action.getId(), icon, title, description, clickable, action);
    }
}
