// Adapter: obfuscated name of a Hilt entry-point interface implemented by the generated singleton
// component; R8 removed its methods, so it only marks the component.
package dagger.hilt.android.internal.managers;

public interface i_2 {
}
