/*
 * Provides one process-wide concurrent map through a static field, plus a single instance of the
 * class.
 */
package app.payments2;

import java.util.concurrent.ConcurrentHashMap;

public final class LinkCache {
	public static final ConcurrentHashMap cache ;
    public static final LinkCache instance ;
    static {
    	instance = new LinkCache() ;
    	cache = new ConcurrentHashMap<>() ;
    }
}
