package app.navigation;

/**
 * An activity that hosts the app's screens (see {@link app.sheet.BaseActivity}); the screens reach
 * it through the {@link Navigator} and {@link NavigationManager}.
 */
public interface ScreenListener {
}
