/*
 * Singleton access visibility named "protected_and_package", labelled as protected, whose parent
 * is protected visibility. Its comparison returns 0 for itself, null for internal visibility, 1
 * for the private and private-to-this visibilities, and -1 for every other visibility.
 */
package model.visibility;

import runtime.Checks;

import descriptors.AccessVisibility;
import descriptors.InternalVisibility;
import descriptors.PrivateToThisVisibility;
import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.VisibilityChecks;

import registry.VisibilityRegistry;

public final class ProtectedAndPackageVisibility extends AccessVisibility {
	public static final ProtectedAndPackageVisibility INSTANCE;

	public ProtectedAndPackageVisibility() {
		super("protected_and_package", true);
	}

	static {
		INSTANCE = new ProtectedAndPackageVisibility();
	}

	@Override
	public String getLabel() {
		return "protected/*protected and package*/";
	}

	@Override
	public AccessVisibility getParent() {
		return ProtectedVisibility.INSTANCE;
	}

	@Override
	public Integer compareVisibility(AccessVisibility visibility) {
		Checks.checkNotNullParameter(visibility, "visibility");
		boolean same = Checks.areEqual(this, visibility);
		boolean isPrivate = true;
		if (same) {
			return 0;
		}
		// A null result, not a number, means this visibility and internal visibility have no order
		// between them.
		if (visibility == InternalVisibility.INSTANCE) {
			return null;
		}
		VisibilityRegistry registry = VisibilityChecks.registry;
		// isPrivate starts true and is cleared unless the argument is one of the two private
		// kinds, so 1 is returned only for those.
		if (!(visibility == PrivateVisibility.INSTANCE || visibility == PrivateToThisVisibility.INSTANCE)) {
			isPrivate = false;
		}
		return !isPrivate ? -1 : 1;
	}
}
