// Adapter: obfuscated name of javax.inject.Provider.
package ri;

public interface a_2<T> extends javax.inject.Provider<T> {
}
