package model.visibility;

import runtime.Checks;

import descriptors.AccessVisibility;
import descriptors.PrivateToThisVisibility;
import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.VisibilityChecks;

import registry.VisibilityRegistry;

public final class PackageVisibility extends AccessVisibility {
	public static final PackageVisibility INSTANCE;

	public PackageVisibility() {
		super("package", false);
	}

	static {
		INSTANCE = new PackageVisibility();
	}

	@Override
	public String getLabel() {
		return "public/*package*/";
	}

	@Override
	public AccessVisibility getParent() {
		return ProtectedVisibility.INSTANCE;
	}

	@Override
	public Integer compareVisibility(AccessVisibility visibility) {
		Checks.checkNotNullParameter(visibility, "visibility");
		if (this == visibility) {
			return 0;
		}
		VisibilityRegistry registry = VisibilityChecks.registry;
		// Returns 1 for the two private kinds and -1 for every other visibility, so comparing with
		// ProtectedVisibility gives -1.
		if (visibility == PrivateVisibility.INSTANCE || visibility == PrivateToThisVisibility.INSTANCE) {
			return 1;
		}
		return -1;
	}
}
