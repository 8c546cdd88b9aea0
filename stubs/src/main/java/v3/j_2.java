// Stand-in for the maps library's obfuscated ICircleDelegate interface v3.j_2 (maps is not served
// by any registry).
package v3;

import android.os.IInterface;

public interface j_2 extends IInterface {
}
