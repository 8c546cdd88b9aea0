/*
 * A view model that must provide a settings fetch as a single and a refresh.
 */
package app.checkin;

import app.sheet.ScopedViewModel;

public abstract class ScreenViewModel extends ScopedViewModel {

    public abstract io.reactivex.internal.operators.single.h_2 fetchSettings();

    public abstract void refresh();
}
