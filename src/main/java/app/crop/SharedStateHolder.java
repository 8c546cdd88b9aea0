/*
 * Keeps one shared holder whose state starts as null and can be replaced later through the public
 * field.
 */
package app.crop;

import concurrency.SharedState;

public final class SharedStateHolder {
     public static final SharedStateHolder instance ;
    public SharedState state ;

    static {
    	instance = new SharedStateHolder(null) ;
    }

    public SharedStateHolder(SharedState state) {
    	this.state = state ;
    }
}
