// Adapter: obfuscated name of the singleton component type a generated component implements.
package dagger.hilt.android.internal.managers;

import dagger.hilt.components.SingletonComponent;

public interface d_2 extends SingletonComponent {
}
