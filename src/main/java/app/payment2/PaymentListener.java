package app.payment2;

/**
 * Injector of the screens it names: the fragment component implements it (the generated
 * injector interfaces carry no methods once shrunk).
 */
public interface PaymentListener {
}
