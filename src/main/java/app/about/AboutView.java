package app.about;

/**
 * View contract of the About screen; the About actions (ActionLambda kinds 2 to 7) run on it as an
 * ActionSource.
 */
public interface AboutView extends ActionSource {
}
