// Adapter: obfuscated name of Hilt's GeneratedComponent marker interface.
package fi;

import dagger.hilt.internal.GeneratedComponent;

public interface a_2 extends GeneratedComponent {
}
