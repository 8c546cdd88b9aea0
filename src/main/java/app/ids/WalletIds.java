package app.ids;

/** A value source that the auth interceptor reads a header from (the token or the user agent). */
public interface WalletIds {
}
