// Stand-in for an obfuscated Play services measurement class (play-services-measurement is not
// served by any registry). The app only names the type, in a cast check, so it has no members.
package com.google.android.gms.internal.measurement;

public interface q5 {
}
