/*
 * Marker view type that adds nothing to ActionDetailsHost and only narrows the host type.
 */
package app.fragment;

import app.sheet.ActionDetailsHost;

public interface FragmentView extends ActionDetailsHost {
}
