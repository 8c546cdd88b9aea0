// Adapter: obfuscated name of the activity component type a generated component implements.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.components.ActivityComponent;

public interface h_2 extends ActivityComponent {
}
