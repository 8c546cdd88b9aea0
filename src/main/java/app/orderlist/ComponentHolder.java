package app.orderlist;

/**
 * Injector of TimeSlotPickerFragment: the fragment component implements it (the generated injector interfaces carry
 * no methods once shrunk).
 */
public interface ComponentHolder {
}
