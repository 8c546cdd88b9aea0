// Stand-in for play-services' obfuscated IObjectWrapper interface k3.b_2 (not served by any
// registry): an object passed across the map's binder.
package k3;

import android.os.IInterface;

public interface b_2 extends IInterface {
}
