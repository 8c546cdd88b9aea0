package app.activation2;

/**
 * Injector of the add-secondary-credential sheet (TaskRequestCode): the fragment component implements it
 * (the generated injector interfaces carry no methods once shrunk).
 */
public interface CheckoutHelper {
}
