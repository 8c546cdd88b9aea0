/*
 * Singleton access visibility named "protected_static", labelled as protected static, whose parent
 * is protected visibility; it keeps whatever comparison AccessVisibility provides.
 */
package model.visibility;

import descriptors.AccessVisibility;
import descriptors.ProtectedVisibility;

public final class ProtectedStaticVisibility extends AccessVisibility {
	public static final ProtectedStaticVisibility INSTANCE;

	public ProtectedStaticVisibility() {
		super("protected_static", true);
	}

	static {
		INSTANCE = new ProtectedStaticVisibility();
	}

	@Override
	public String getLabel() {
		return "protected/*protected static*/";
	}

	@Override
	public AccessVisibility getParent() {
		return ProtectedVisibility.INSTANCE;
	}
}
