package app.locations2;

import app.sheet.ActionDetailsHost;

/** The view side of the location search screen; LocationSearchFragment implements it. */
public interface LocationSearchPresenter extends ActionDetailsHost {
}
