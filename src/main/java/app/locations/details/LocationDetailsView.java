package app.locations.details;

import app.sheet.ActionDetailsHost;

/**
 * MVP View for the Location Details Screen.
 */
public interface LocationDetailsView extends ActionDetailsHost {


}
