package service;

/**
 * Injector of the activities it names: the activity component implements it (the generated
 * injector interfaces carry no methods once shrunk).
 */
public interface ServiceInjector {
}
