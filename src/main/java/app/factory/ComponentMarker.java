/*
 * Declares no members; it only combines the interfaces di.e_2 and fi.a_2 into one type.
 */
package app.factory;

public final class ComponentMarker implements 
        di.e_2,
        fi.a_2 {
}
