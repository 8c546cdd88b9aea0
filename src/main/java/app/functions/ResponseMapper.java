package app.functions;

import com.dorvono.peppersdk.model.common.ItemsListResponse;

import io.reactivex.functions.Function;

/**
 * Maps an API response to the value the caller wants; kind 24 turns a location's time slots into the
 * journey's slots (the available ones), kind 25 takes the items of a list response.
 */
public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        switch (kind) {
            case 24: {
                java.util.List<app.order.TimeSlot> slots = new java.util.ArrayList<>();
                for (Object item : ((ItemsListResponse) response).getItems()) {
                    com.dorvono.peppersdk.model.timeslot.TimeSlotModel model = (com.dorvono.peppersdk.model.timeslot.TimeSlotModel) item;
                    if (!model.isAvailable()) continue;
                    java.util.Calendar start = java.util.Calendar.getInstance();
                    start.setTime(model.getStart());
                    java.util.Calendar end = java.util.Calendar.getInstance();
                    end.setTime(model.getEnd());
                    slots.add(new app.order.TimeSlot(start, end, 0));
                }
                return slots;
            }
            default:
                return ((ItemsListResponse) response).getItems();
        }
    }
}
