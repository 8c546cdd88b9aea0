package app.actiondetails;

import app.sheet.ActionDetailsHost;

/**
 * Adds no members, so an implementer only has to satisfy ActionDetailsHost.
 */
public interface FragmentView extends ActionDetailsHost {

}
