/*
 * Empty interface in the locations package that declares no methods.
 */
package app.locations2;

public interface LocationsCallback2 {}
