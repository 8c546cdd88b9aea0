// Adapter: obfuscated name of a Hilt entry-point interface implemented by the generated activity-retained
// component; R8 removed its methods, so it only marks the component.
package dagger.hilt.android.internal.managers;

public interface f_2 {
}
