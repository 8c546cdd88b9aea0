// Adapter: obfuscated name of dagger.Lazy.
package yh;

public interface a_2<T> extends dagger.Lazy<T> {
}
