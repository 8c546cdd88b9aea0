package app.lang;

/** A value made on first use and kept (a kotlin.Lazy the Java services hold by this name). */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
