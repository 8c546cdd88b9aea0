package app.browser;

/** Entry point of BrowserActivity's injection; the activity component implements it. */
public interface BrowserActivityInjector {
}
