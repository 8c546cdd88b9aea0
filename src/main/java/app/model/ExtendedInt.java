/*
 * IntBase with one more mutable int field, extra.
 */
package app.model;

public final class ExtendedInt extends IntBase {

   public int extra;
}
